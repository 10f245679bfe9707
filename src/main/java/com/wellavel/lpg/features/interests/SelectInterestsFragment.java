/*
 * Lets the user pick interest categories from a two-column grid, then leaves through whichever
 * host it was attached to. onCreateView injects dependencies, wires the toolbar and buttons, and
 * observes the view model's sync status. The first sync result that carries data builds the grid,
 * which then shows listing-type categories sorted by in-app order. Selection state lives in the
 * view model, and the adapter reads it back through a handler. Next saves and tracks the
 * selection, Skip is tracked only during onboarding, and both end in dismissFlow.
 */
package com.wellavel.lpg.features.interests;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import common.ListUtils;

import com.wellavel.lpg.data.SyncWorker;
import com.wellavel.lpg.data.models.Category;
import com.wellavel.lpg.features.base.BaseActivity;
import com.wellavel.lpg.features.base.BaseFragment2;
import com.wellavel.lpg.features.onboarding.OnboardingHost;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import app.adapter.InterestsAdapter;
import app.databinding.FragmentSelectInterestsBinding;
import app.lorrinex.home.SelectInterestsHost;
import app.ui.AppPreferences;
import app.ui.AppUiUtils;
import app.ui.Resource;

import analytics.AnalyticsEvents;
import analytics.AnalyticsTracker;

import uk.co.omobile.thelondonpass.R;

public class SelectInterestsFragment extends BaseFragment2<SelectInterestsViewModel> implements BaseActivity.BackPressListener {

    public static SelectInterestsFragment newInstance() {
        return new SelectInterestsFragment();
    }

    private FragmentSelectInterestsBinding binding;

    @Inject
    AppPreferences appSession;

    private InterestsAdapter categoryAdapter;

    /**
     * Set in onAttach when the activity implements SelectInterestsHost; it is held weakly so the
     * fragment does not keep the activity alive.
     */
    private WeakReference<SelectInterestsHost> hostListener;

    /**
     * Set only when the activity is an OnboardingHost but not a SelectInterestsHost, so at most
     * one of the two listeners is non-null.
     */
    private WeakReference<com.wellavel.lpg.features.onboarding.OnboardingHost> onboardingListener;

    /**
     * Runs from onSyncStatusChanged the first time sync reports data for the current view, so the
     * category grid is only built once data exists.
     */
    private void setupCategoryList() {
        // The adapter keeps no selection of its own: each isSelected check and toggle goes to the
        // view model, so the selection outlives adapter rebuilds.
        categoryAdapter = new InterestsAdapter(InterestsAdapter.VIEW_TYPE_SELECTION, new InterestSelectionHandler() {
            @Override
            public boolean isSelected(Category category) {

                // determine if selected
                return viewModel.getSelectedCategories().contains(category);

            }

            @Override
            public void toggleSelection(Category category) {

                // selected
                viewModel.toggleCategory(category);

            }
        });

        binding.interestsList.setAdapter(categoryAdapter);
        binding.interestsList.setNestedScrollingEnabled(false);
        // Two columns, so categories fill the grid left to right and then row by row.
        binding.interestsList.setLayoutManager(new GridLayoutManager(getContext(), 2));

        // load categories (reactive)
        viewModel.getCategories().observe(getViewLifecycleOwner(), categories -> showCategories(categories));

    }

    private void setupToolbarAndButtons() {

        Drawable navigationIcon = AppUiUtils.resolveThemeDrawable(binding.toolbar.getContext(), R.attr.NavigationUpArrow);
        int color = AppUiUtils.resolveThemeColor(binding.toolbar.getContext(), R.attr.ToolbarIconColor);
        binding.toolbar.tintNavigationIcon(navigationIcon, color);
        binding.toolbar.setNavigationOnClickListener(this::onNavigateUpClicked);

        binding.nextButton.setOnClickListener(this::onNextClicked);

        binding.skipButton.setOnClickListener(this::onSkipClicked);

    }

    // effectively sorts category to above or below
    private static int compareByAppOrder(Category left, Category right) {
        // assumes non-null
        return Integer.compare(left.getInAppOrder(), right.getInAppOrder());
    }

    /**
     * A null or empty list is ignored, and the adapter keeps whatever it showed before.
     */
    private void showCategories(List<Category> categories) {

        if (categories != null && categories.size() > 0) {

            // find listing categories
            List<Category> categoryList = new ArrayList<>();
            for (Category category : categories) {
                // The type match ignores case, so "Listing" and "LISTING" are kept and types such
                // as "event" are dropped.
                if ("listing".equalsIgnoreCase(category.getCategoryType())) {
                    categoryList.add(category);
                }
            }

            // sort by app order
            Collections.sort(categoryList, (left, right) -> compareByAppOrder(left, right));

            // After the sort, categories with in-app orders 3, 1 and 2 reach the adapter as 1, 2,
            // 3. Integer.compare is used, so large order values cannot overflow as a subtraction
            // would.
            categoryAdapter.setCategories(categoryList);

        }

    }

    private void onNavigateUpClicked(View view) {
        closeScreen();
    }

    /**
     * The selection is saved before it is tracked. The analytics event fires only when at least
     * one interest is selected, and the screen is left either way.
     */
    private void onNextClicked(View view) {

        // save selection
        viewModel.saveInterests();

        // track selected interests
        if (!ListUtils.isNullOrEmpty(viewModel.getSelectedInterests())) {
            AnalyticsEvents.trackInterestsSelected(getContext(), appSession, viewModel.getTrackingLabel(), viewModel.getSelectedInterests());
        }

        dismissFlow();

    }

    private void onSkipClicked(View view) {

        // The skip event is sent only inside the onboarding flow; a SelectInterestsHost or a plain
        // activity records nothing.
        if (onboardingListener != null) {
            AnalyticsEvents.trackInterestsSkipped();
        }

        dismissFlow();

    }

    /**
     * Exit priority is SelectInterestsHost.openHome, then OnboardingHost.openMainActivity, else
     * finishing the activity. If the stored reference has been cleared, nothing happens and there
     * is no fallback to closeScreen.
     */
    private void dismissFlow() {

        if (hostListener != null) {

            SelectInterestsHost listener = hostListener.get();

            if (listener != null) {
                listener.openHome();
            }

        }
        else if (onboardingListener != null) {

            OnboardingHost listener = onboardingListener.get();

            if (listener != null) {
                listener.openMainActivity();
            }

        }
        else {
            closeScreen();
        }

    }

    private void onSyncStatusChanged(Resource result) {

        // The null-adapter check makes the setup one-time: later sync results that carry data
        // neither rebuild the grid nor add a second categories observer. A result that is null or
        // has no data does nothing.
        if (result != null && result.getData() != null && binding.interestsList.getAdapter() == null) {

            // data available - load categories
            setupCategoryList();

        }

    }

    @Override
    public void onAttach(Context context) {

        super.onAttach(context);

        // An activity that implements both interfaces is treated only as a SelectInterestsHost.
        if (context instanceof SelectInterestsHost) {
            hostListener = new WeakReference<>((SelectInterestsHost) context);
        }
        else if (context instanceof OnboardingHost) {
            onboardingListener = new WeakReference<>((OnboardingHost) context);
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_select_interests, container, false);

        // Injection and view model setup must come before the sync observer below, because
        // onSyncStatusChanged and the click handlers read viewModel and appSession.
        getComponent().inject(this);
        initViewModel(SelectInterestsViewModel.class);

        setupToolbarAndButtons();

        // Tied to the view lifecycle, so the observer is dropped when the view is destroyed and
        // added again on the next onCreateView.
        viewModel.getSyncStatus().observe(getViewLifecycleOwner(), (result) -> onSyncStatusChanged(result));

        return binding.getRoot();

    }

    @Override
    public void closeScreen() {

        // getActivity is null once the fragment is detached, and then nothing happens.
        Activity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }

    }

    @Override
    public boolean onBackPressed() {

        // Back is always consumed. Under a SelectInterestsHost it does nothing, so that host must
        // leave through openHome.
        if (hostListener == null) {
            closeScreen();
        }

        return true;

    }

    @Override
    public void onResume() {

        super.onResume();

        // The flag passed is true only when the fragment runs inside the onboarding flow.
        AnalyticsTracker.trackSelectInterestsScreen(getContext(), onboardingListener != null);

        // Every resume, including returns from the background, starts a sync when the content is stale.
        SyncWorker.startSyncIfNeeded(getActivity(), appSession, true);

    }

}
