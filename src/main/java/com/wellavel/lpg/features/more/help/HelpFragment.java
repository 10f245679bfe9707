/*
 * Lists either guides or FAQs, chosen by the help_section argument, and opens a tapped entry as an
 * article through the MoreView navigator. onCreateView reads the section, which defaults to 1,
 * before calling setupToolbar and setupRecyclerView, because both branch on it. Section 1 observes
 * guides and any other value observes FAQs. Either list is turned into adapter items by the view
 * model. Analytics events are logged each time the view is created.
 */
package com.wellavel.lpg.features.more.help;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.wellavel.lpg.data.models.Help;
import com.wellavel.lpg.features.base.BaseFragment;
import com.wellavel.lpg.features.more.MoreView;

import java.util.List;

import javax.inject.Inject;

import adapters.HelpAdapter;

import analytics.AnalyticsTracker;

import app.databinding.FragmentHelpBinding;

import app.ui.AppPreferences;
import app.ui.AppUiUtils;

import uk.co.omobile.thelondonpass.R;

public class HelpFragment extends BaseFragment<HelpViewModel, MoreView> {

    private FragmentHelpBinding binding;
    @Inject
    AppPreferences syncRepository;
    private HelpAdapter adapter;
    /**
     * Defaults to 1. Only 1 and 2 are tested, so any other number loads FAQs like 2 but gets the
     * faq_title like 1.
     */
    private int selectedSection = 1;


    private void setupRecyclerView() {

        adapter = new HelpAdapter(item -> onHelpItemClicked(item));
        binding.recyclerView.setAdapter(adapter);

        if (selectedSection == 1)
            viewModel.getGuides().observe(getViewLifecycleOwner(), data -> onGuideLoaded(data));
        else
            viewModel.getFaqs().observe(getViewLifecycleOwner(), data -> onFaqLoaded(data));
    }

    private void setupToolbar() {

        if (selectedSection == 2) {
            binding.title.setText(getString(R.string.help_guide_title));
        } else binding.title.setText(getString(R.string.faq_title));

        Drawable icon = AppUiUtils.resolveTintedThemeDrawable(binding.toolbar.getContext(), R.attr.NavigationUpArrow, R.attr.ToolbarIconColor);
        binding.toolbar.setNavigationIcon(icon);

        binding.toolbar.setNavigationOnClickListener(view -> onNavigateUp(view));
    }

    private void onHelpItemClicked(HelpItem item) {
        MoreView moreView = getNavigator();
        // Items without a Help model are ignored, as are taps while no navigator is attached.
        if (moreView != null && item.getHelp() != null) {
            // The article content is passed first, then the title.
            moreView.openHelpArticle(item.getHelp().getContent(), item.getHelp().getTitle());
        }
    }

    private void onGuideLoaded(List<Help> data) {
        // Null emissions are skipped, so the list already shown stays in place.
        if (data != null) {
            showHelp(data);
        }
    }

    private void onFaqLoaded(List<Help> data) {
        if (data != null) {
            showHelp(data);
        }
    }

    private void onNavigateUp(View view) {
        navigateBack();
    }


    public static HelpFragment newInstance(int helpSection, String anchor) {
        HelpFragment helpFragment = new HelpFragment();

        Bundle bundle = new Bundle();
        bundle.putInt("help_section", helpSection);
        bundle.putString("anchor", anchor);
        helpFragment.setArguments(bundle);

        return helpFragment;
    }

    private void showHelp(List<Help> help) {
        // The view model maps each Help model to an adapter item before the list is submitted.
        adapter.submitList(viewModel.toHelpItems(help));
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_help, container, false);

        getComponent().inject(this);
        initViewModel(HelpViewModel.class);
        initNavigator(MoreView.class);

        // The containsKey check keeps the default of 1, because getInt would return 0 for a
        // missing key.
        if (getArguments() != null && getArguments().containsKey("help_section"))
            selectedSection = getArguments().getInt("help_section");

        setupToolbar();
        setupRecyclerView();

        // This event also receives the preferences, unlike the screen-tracking call that follows.
        AnalyticsTracker.logHelpScreen(getContext(), syncRepository);
        AnalyticsTracker.trackHelpScreen(getContext());
        return binding.getRoot();
    }

}
