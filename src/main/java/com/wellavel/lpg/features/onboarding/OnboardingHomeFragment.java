/*
 * Each choice marks its button selected, disables all buttons, then asks the host activity to
 * navigate after 500 ms. onResume re-enables the buttons, so the screen is usable again when the
 * user comes back. The host is held weakly and fetched at navigation time, so a delayed call does
 * nothing if the activity is gone. The digital sync, interests and buy choices clear the
 * physical-pass-not-synced preference first; the physical sync choice leaves it as it is.
 */
package com.wellavel.lpg.features.onboarding;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.wellavel.lpg.features.base.BaseFragment2;

import java.lang.ref.WeakReference;

import javax.inject.Inject;

import app.databinding.AskHasPassBindingBase;

import analytics.AnalyticsTracker;

import app.ui.AppPreferences;

import timber.log.Timber;

import uk.co.omobile.thelondonpass.R;

// First onboarding screen: asks whether the user has a pass and lets them sync a pass,
// select interests or buy a pass.
public class OnboardingHomeFragment extends BaseFragment2<OnBoardingViewModel> {

    private AskHasPassBindingBase binding;

    // Host activity used for navigation
    private WeakReference<OnboardingHost> navigationRef;

    @Inject
    AppPreferences passRepository;

    /**
     * Bundle key for hasPass, which is written in onSaveInstanceState and read back in onCreate.
     */
    private static final String USER_HAS_PASS = "USER_HAS_PASS";
    private boolean hasPass;

    public static OnboardingHomeFragment newInstance() {
        return new OnboardingHomeFragment();
    }

    /**
     * Stops a second tap from starting another navigation during the 500 ms delay.
     */
    private void disableButtons() {
        binding.existingPassButton.setEnabled(false);
        binding.lorriNexButton.setEnabled(false);
        binding.interestsButton.setEnabled(false);
        binding.buyPassButton.setEnabled(false);
        binding.otherPassButton.setEnabled(false);
    }

    /**
     * Returns null, and logs an error, when the host was never attached or has been collected.
     */
    private OnboardingHost getNavigation() {

        OnboardingHost navigation = navigationRef != null ? navigationRef.get() : null;
        if (navigation == null) {
            Timber.e("getIOnBoardingNavigation() was null");
        }
        return navigation;
    }

    private void navigateToPassIntro() {
        OnboardingHost host = getNavigation();
        if (host != null) {
            host.showPassIntro();
        }
    }

    private void navigateToInterests() {
        // Reads the reference directly rather than through getNavigation, so nothing is logged
        // when the host is gone.
        OnboardingHost host = navigationRef.get();
        if (host != null) {
            host.showInterests();
        }
    }

    private void navigateToDigitalSync() {
        OnboardingHost host = getNavigation();
        if (host != null) {
            host.openDigitalSync();
        }
    }

    private void navigateToPhysicalSync() {
        OnboardingHost host = getNavigation();
        if (host != null) {
            host.openPhysicalSync();
        }
    }

    private void setupClickListeners() {
        binding.existingPassButton.setOnClickListener(this::onExistingPassClicked);
        binding.lorriNexButton.setOnClickListener(this::onLorriNexClicked);
        binding.interestsButton.setOnClickListener(this::onInterestsClicked);
        binding.buyPassButton.setOnClickListener(this::onBuyPassClicked);
    }

    /**
     * Clears the physical-pass flag, marks the button, then opens the digital pass sync after 500 ms.
     */
    private void onExistingPassClicked(View v) {

        passRepository.savePhysicalPassNotSynced(false);

        binding.existingPassButton.setSelected(true);
        disableButtons();
        // A Handler built with no arguments uses this thread's looper, the main thread here, so
        // navigation runs there; the selected state stays on screen for 500 ms first.
        new Handler().postDelayed(this::navigateToDigitalSync, 500);
    }

    private void onLorriNexClicked(View v) {
        binding.lorriNexButton.setSelected(true);
        disableButtons();
        new Handler().postDelayed(this::navigateToPhysicalSync, 500);
    }

    private void onInterestsClicked(View v) {

        passRepository.savePhysicalPassNotSynced(false);

        binding.interestsButton.setSelected(true);
        disableButtons();
        new Handler().postDelayed(this::navigateToInterests, 500);
    }

    private void onDelayedPassIntro() {
        navigateToPassIntro();
    }

    private void onBuyPassClicked(View v) {

        passRepository.savePhysicalPassNotSynced(false);

        binding.buyPassButton.setSelected(true);
        AnalyticsTracker.trackBuyPassClick(getContext(), passRepository);
        disableButtons();
        new Handler().postDelayed(this::onDelayedPassIntro, 500);
    }

    /**
     * Called from onResume, so returning from any destination enables all five buttons again.
     */
    public void resetButtons() {
        binding.existingPassButton.setSelected(false);
        binding.lorriNexButton.setSelected(false);
        binding.buyPassButton.setSelected(false);
        binding.otherPassButton.setSelected(false);

        binding.existingPassButton.setEnabled(true);
        binding.lorriNexButton.setEnabled(true);
        binding.interestsButton.setEnabled(true);
        binding.buyPassButton.setEnabled(true);
        binding.otherPassButton.setEnabled(true);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host is checked through getActivity, and an activity that is not a host fails here
        // at attach time.
        if (getActivity() instanceof OnboardingHost) {
            navigationRef = new WeakReference<>((OnBoardingActivity) context);
        } else {
            throw new RuntimeException("Activity is not of type - OnBoardingActivity");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getComponent().inject(this);
        initViewModel(OnBoardingViewModel.class);
        // A restored value is used when present; a fresh screen starts with hasPass true.
        if (savedInstanceState != null && savedInstanceState.containsKey(USER_HAS_PASS)) {
            hasPass = savedInstanceState.getBoolean(USER_HAS_PASS);
        } else {
            hasPass = true;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_onboarding_home, container, false);
        viewModel.loadUserState();

        // The question text fills its format placeholder with the city name from resources.
        binding.alreadyHavePassText.setText(String.format(getString(R.string.app_intro_already_have_pass_question), getString(R.string.app_city)));

        setupClickListeners();

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsTracker.trackScreen(getContext(), true);
        // Done here rather than in onCreateView, so the buttons recover even when the view was
        // kept, for example when a sync activity returns.
        resetButtons();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(USER_HAS_PASS, hasPass);
    }
}
