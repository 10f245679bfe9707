/*
 * A screen offering two choices: sync or buy a digital pass, or sync a physical pass. The host
 * activity must implement SelectInterestsHost; onAttach checks this and keeps the host only
 * through a weak reference. onCreateView inflates the layout and then sets the intro text, toolbar
 * and click listeners, all of which use the binding. A tap on either option marks its button
 * selected, which blocks further option taps and back navigation, and after 500 ms asks the host
 * to open the matching flow. onResume clears the selection so both options and back work again.
 */
package app.lorrinex.home;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.databinding.LorriNexHomeBinding;
import app.ui.AppUiUtils;

import com.wellavel.lpg.features.base.BaseFragment2;

import java.lang.ref.WeakReference;

import timber.log.Timber;

import uk.co.omobile.thelondonpass.R;

public class LorriNexHomeFragment extends BaseFragment2 {
    /**
     * A weak reference, so this fragment does not keep the activity alive; once it is cleared, the
     * callbacks below log an error and do nothing.
     */
    private WeakReference<SelectInterestsHost> activityCallback;
    private LorriNexHomeBinding binding;



    private SelectInterestsHost getActivityCallback() {
        // Null if onAttach never ran or the activity has been collected; callers skip the
        // navigation in that case.
        final SelectInterestsHost home = activityCallback != null ? activityCallback.get() : null;
        if (home == null) {
            Timber.e("getLorriNexNavigation() was null");
        }
        return home;
    }

    private void openSyncBuyPassCallback() {
        SelectInterestsHost home = getActivityCallback();
        if (home != null) {
            home.openDigitalSync();
        }
    }

    private void openPhysicalPassCallback() {
        SelectInterestsHost home = getActivityCallback();
        if (home != null) {
            home.openPhysicalSync();
        }
    }

    private void bindClickListeners() {
        binding.syncBuyPassButton.setOnClickListener(v -> onSyncBuyClicked(v));
        binding.physicalPassButton.setOnClickListener(v-> onPhysicalPassClicked(v));
    }

    private void bindIntroText() {

        // Fills the text only when the layout left it empty, putting the city name into the
        // question's format string.
        if (TextUtils.isEmpty(binding.alreadyHavePassText.getText())) {
            binding.alreadyHavePassText.setText(String.format(getString(R.string.app_intro_already_have_pass_question), getString(R.string.app_city)));
        }

    }

    private void bindToolbar() {
        // Tints the up-arrow drawable with a colour from the theme attribute, so the icon follows
        // the current theme.
        Drawable icon = AppUiUtils.resolveTintedThemeDrawable(binding.toolbar.getContext(), R.attr.NavigationUpArrow, R.attr.BuyOrSyncAnotherPassToolbarBackArrowColor);

        binding.toolbar.setContentInsetStartWithNavigation(getResources().getDimensionPixelSize(R.dimen.search_toolbar_navigation_icon_offset));
        binding.toolbar.setNavigationIcon(icon);

        binding.toolbar.setNavigationOnClickListener(v -> onToolbarNavigationClicked(v));

    }

    /**
     * Either option stays selected from its tap until onResume clears it.
     */
    private boolean isOptionChosen() {
        return binding.syncBuyPassButton.isSelected() || binding.physicalPassButton.isSelected();
    }

    private void onSyncBuyClicked(View v) {
        // A second tap on either button is ignored while one option is chosen.
        if (isOptionChosen()) {
            return;
        }
        // Marking the button selected also blocks back navigation (see navigateBack) until
        // onResume clears it.
        binding.syncBuyPassButton.setSelected(true);
        // The host is looked up again when the delay ends, so if the activity has gone by then,
        // the call is skipped.
        new Handler().postDelayed(() -> {
            openSyncBuyPassCallback();
        }, 500);

    }

    private void onPhysicalPassClicked(View v) {
        if (isOptionChosen()) {
            return;
        }
        binding.physicalPassButton.setSelected(true);
        // The same 500 ms delay as the other option, on a Handler bound to the calling thread's
        // looper.
        new Handler().postDelayed(() -> {
            openPhysicalPassCallback();
        }, 500);

    }

    private void onToolbarNavigationClicked(View v) {
        navigateBack();
    }

    public static LorriNexHomeFragment newInstance() {
        return new LorriNexHomeFragment();
    }


    @Override
    protected void navigateBack() {
        Activity activity = getActivity();
        // Back is ignored while an option is chosen, so a pending delayed navigation cannot race
        // with leaving the screen.
        if (activity != null && !isOptionChosen()) {
            activity.onBackPressed();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Any host that does not implement SelectInterestsHost fails at attach time with a
        // RuntimeException.
        if (context instanceof SelectInterestsHost) {
            activityCallback = new WeakReference<>((SelectInterestsHost) context);
        } else {
            throw new RuntimeException("LorriNexHome Fragment context should implement ILorriNexActivityCallback");
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding must exist before the bind methods below, because each of them reads views
        // from it.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sync_pass_home, container, false);
        bindIntroText();
        bindToolbar();
        bindClickListeners();
        return binding.getRoot();
    }


    private void resetSelectionState() {
        binding.physicalPassButton.setSelected(false);
        binding.syncBuyPassButton.setSelected(false);
        // Also re-enables both buttons, in case they were disabled elsewhere.
        binding.physicalPassButton.setEnabled(true);
        binding.syncBuyPassButton.setEnabled(true);
    }


    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, including the return from the flow a tap opened, so both
        // options and back respond again.
        resetSelectionState();

    }

}
