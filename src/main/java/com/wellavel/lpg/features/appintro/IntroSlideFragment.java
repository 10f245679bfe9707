/*
 * Shows one intro page. newInstance stores an IntroScreen Parcelable under "app_intro_data", and
 * onCreateView reads it back, binds it to the layout and fills the title and body text. onResume
 * sets the text again and starts the page animation. When a screen asks for it, the title or body
 * string resource is used as a String.format pattern with the city string as its only argument.
 */
package com.wellavel.lpg.features.appintro;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.airbnb.lottie.LottieAnimationView;
import com.wellavel.lpg.features.base.BaseFragment2;

import app.databinding.AppIntroBindingBase;

import uk.co.omobile.thelondonpass.R;

public class IntroSlideFragment extends BaseFragment2 {

    private AppIntroBindingBase binding;
    private IntroScreen screenData;

    /**
     * The screen travels in the argument bundle, which the framework restores with the fragment
     * when it is recreated.
     */
    public static IntroSlideFragment newInstance(IntroScreen screen) {
        IntroSlideFragment introSlideFragment = new IntroSlideFragment();
        Bundle args = new Bundle();
        args.putParcelable("app_intro_data", screen);
        introSlideFragment.setArguments(args);
        return introSlideFragment;
    }

    /**
     * Fills nothing when no screen was found in the arguments. Otherwise each text is either the
     * plain string or the string formatted with the city; for example, a pattern containing one %s
     * gets the city name in that place.
     */
    private void bindScreenText() {
        if (screenData != null) {
            binding.titleText.setText(getString(screenData.getTitleRes()));
            if (screenData.hasTitleArg()) {
                binding.titleText.setText(String.format(getString(screenData.getTitleRes()),
                        getString(screenData.getCityRes())));
            } else {
                binding.titleText.setText(getString(screenData.getTitleRes()));
            }

            if (screenData.hasBodyArg()) {
                binding.bodyText.setText(String.format(getString(screenData.getBodyRes()),
                        getString(screenData.getCityRes())));
            } else {
                binding.bodyText.setText(getString(screenData.getBodyRes()));
            }

        }
    }

    /**
     * Starts the page animation each time the page resumes, and does nothing if the view or its
     * animation view is absent.
     */
    private void playAnimation() {
        if (binding != null) {
            LottieAnimationView animationView = binding.appIntroLottie;
            if (animationView != null) {
                animationView.playAnimation();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_intro, container, false);
        Bundle args = getArguments();
        if (args != null) {
            // A missing or null screen leaves the layout without bound data or text.
            screenData = args.getParcelable("app_intro_data");
            if (screenData != null) {
                binding.setIntroScreen(screenData);
                bindScreenText();
            }

        }
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Text is set again on every resume, in addition to the first fill in onCreateView.
        bindScreenText();
        playAnimation();
    }
}
