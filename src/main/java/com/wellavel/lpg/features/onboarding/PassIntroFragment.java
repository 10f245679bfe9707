/*
 * Three-page introduction to the pass with swiping turned off, so the pager moves only through its
 * buttons and back presses. On the last page the next button becomes a purchase button, the skip
 * button appears and the previous button hides. Purchase asks the host to open the web page when
 * online and otherwise shows an error snackbar; skip goes to the interests screen. Back presses
 * step one page back until the first page. The host activity is held weakly and must be an
 * OnboardingHost.
 */
package com.wellavel.lpg.features.onboarding;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.wellavel.lpg.features.appintro.IntroScreen;
import com.wellavel.lpg.features.appintro.IntroPagerAdapter;
import com.wellavel.lpg.features.base.BaseActivity.BackPressListener;
import com.wellavel.lpg.features.base.BaseFragment2;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import app.databinding.FragmentPassIntroBinding;

import intro.IntroPageChangeListener;

import analytics.AnalyticsTracker;

import app.ui.AppUiUtils;

import uk.co.omobile.thelondonpass.R;

public class PassIntroFragment extends BaseFragment2 implements BackPressListener {

    private FragmentPassIntroBinding binding;
    private IntroPagerAdapter pagerAdapter;

    /**
     * Its getCurrentPosition is what onBackPressed uses to step back a page.
     */
    private IntroPageChangeListener pageTransformer;

    private WeakReference<OnboardingHost> navigationRef;

    public static PassIntroFragment newInstance() {
        return new PassIntroFragment();
    }

    /**
     * Shows or hides the previous button; the skip button is set directly in onPageSelected.
     */
    private void setSkipVisible(boolean visible) {
        if(visible) {
            binding.previousButton.setVisibility(View.VISIBLE);

        } else {
            binding.previousButton.setVisibility(View.GONE);
        }
    }

    /**
     * List order is page order, so the third screen is the last page, which switches the buttons
     * to purchase mode.
     */
    private List<IntroScreen> createPages() {
        List<IntroScreen> screens = new ArrayList<>();

        // Screen one
        IntroScreen screenOne = new IntroScreen(R.raw.london_great_savings, R.string.pass_intro_screen_one_title,
                R.string.pass_intro_screen_one_body);
        screens.add(screenOne);

        // Screen two
        IntroScreen screenTwo = new IntroScreen(R.raw.london_fast_track, R.string.pass_intro_screen_two_title,
                R.string.pass_intro_screen_two_body);
        screens.add(screenTwo);

        // Screen three
        IntroScreen screenThree = new IntroScreen(R.raw.london_top_attractions, R.string.pass_intro_screen_three_title,
                R.string.pass_intro_screen_three_body_london);
        screens.add(screenThree);

        return screens;
    }

    /**
     * With three pages this selects position 2; the previous button calls it.
     */
    private void goToLastPage() {
        binding.pager.setCurrentItem(pagerAdapter.getCount() - 1);
    }

    private void navigateToInterests() {
        OnboardingHost navigation = navigationRef.get();
        if(navigation != null) {
            navigation.showInterests();
        }
    }

    private void openPurchasePage() {

        Context context = getContext();
        if (context != null) {
            // When offline no host call is made; the snackbar needs the fragment's view, which is
            // null before it is created or after it is destroyed.
            if(AppUiUtils.isNetworkConnected(context)) {
                OnboardingHost navigation = navigationRef.get();
                if(navigation != null) {
                    navigation.openWebPage();
                }
            } else {

                View root = getView();
                if (root != null) {
                    AppUiUtils.showErrorSnackbar(root, getString(R.string.no_internet_connection_error));
                }
            }
        }
    }

    private void setupListeners() {
        binding.nextButton.setOnClickListener(this::onNextClicked);
        binding.previousButton.setOnClickListener(this::onPreviousClicked);
        binding.skipButton.setOnClickListener(this::onSkipClicked);
    }

    private void setupToolbar() {
        Drawable upArrowDrawable = AppUiUtils.resolveTintedThemeDrawable(binding.toolbar.getContext(), R.attr.NavigationUpArrow, R.attr.ToolbarIconColor);
        binding.toolbar.setNavigationIcon(upArrowDrawable);
        binding.toolbar.setNavigationOnClickListener(this::onNavigateUpClicked);
    }

    /**
     * The suppression covers the touch listener below, which consumes every event without calling
     * performClick.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void setupPager() {

        // The adapter gets the child fragment manager, which ties whatever it manages to this
        // fragment's lifecycle.
        pagerAdapter = new IntroPagerAdapter(getChildFragmentManager());
        binding.pager.setAdapter(pagerAdapter);

        binding.pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                // With three pages, positions 0 and 1 take this branch and position 2 takes the
                // other.
                if (position < pagerAdapter.getCount() - 1) {
                    binding.nextButton.setText(R.string.next);
                    binding.skipButton.setVisibility(View.GONE);
                    setSkipVisible(true);
                } else {
                    setSkipVisible(false);
                    binding.nextButton.setText(R.string.pass_intro_purchase_pass_button);
                    binding.nextButton.setContentDescription("btnBuyPass");
                    binding.skipButton.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        pagerAdapter.setScreens(createPages());

        pageTransformer = new IntroPageChangeListener();
        binding.pager.addOnPageChangeListener(pageTransformer);

        // Swiping is disabled; pages change only through the buttons
        binding.pager.setOnTouchListener((v, event) -> true);
    }

    /**
     * From page 0 goes to 1 and from 1 to 2; on page 2 it starts the purchase flow instead of
     * moving.
     */
    private void onNextClicked(View v) {
        int position = binding.pager.getCurrentItem();
        if (position < pagerAdapter.getCount() - 1) {
            binding.pager.setCurrentItem(++position);
        } else {
            openPurchasePage();
        }
    }

    private void onPreviousClicked(View v) {
        goToLastPage();
    }

    private void onSkipClicked(View v) {
        navigateToInterests();
    }

    private void onNavigateUpClicked(View v) {
        navigateBack();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if(context instanceof OnboardingHost) {
            navigationRef = new WeakReference<>((OnBoardingActivity)context);
        } else {
            throw new RuntimeException("Activity is not of type - OnBoardingActivity");
        }
    }

    /**
     * At page 0 returns false and leaves the pager alone; otherwise it moves back one page, for
     * example from 2 to 1, and returns true.
     */
    @Override
    public boolean onBackPressed() {
        int currentPosition = pageTransformer.getCurrentPosition();
        if (currentPosition == 0) {
            return false;
        } else {
            binding.pager.setCurrentItem(currentPosition - 1);
            return true;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_pass_intro, container, false);

        setupPager();
        setupListeners();
        setupToolbar();

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logged on every resume, so returning from the purchase web page counts another view.
        AnalyticsTracker.trackPassIntroView(getContext());
    }

}
