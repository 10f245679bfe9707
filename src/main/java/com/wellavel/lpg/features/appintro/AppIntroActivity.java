/*
 * Runs a three-page introduction in a ViewPager whose pages come from buildScreens through
 * IntroPagerAdapter. Swiping is blocked, so only the Next button and Back move between pages. A
 * page listener relabels Next and hides Skip on the last page. Skip, or Next on the last page,
 * records in AppPreferences that the intro was seen and starts OnBoardingActivity. The language
 * button opens MoreActivity for a result, and the language it returns replaces the flag image.
 * onCreate must inject preferences and inflate the binding before setupPager and
 * setupClickListeners, because both use them.
 */
package com.wellavel.lpg.features.appintro;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.wellavel.lpg.data.models.LpgLanguage;
import com.wellavel.lpg.features.base.BaseActivity;
import com.wellavel.lpg.features.more.MoreActivity;
import com.wellavel.lpg.features.onboarding.OnBoardingActivity;
import com.wellavel.lpg.ui.CirclePagerIndicator;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import app.ui.ActivityUtils;
import app.ui.AppPreferences;

import app.databinding.ActivityAppIntroBinding;

import intro.IntroPageChangeListener;

import uk.co.omobile.thelondonpass.R;

public class AppIntroActivity extends BaseActivity {

    /**
     * Filled by getAppComponent().inject in onCreate, so it is null until then. It supplies the
     * saved language and stores the intro-seen flag.
     */
    @Inject
    public AppPreferences preferences;

    private ActivityAppIntroBinding binding;
    private IntroPagerAdapter pagerAdapter;
    /**
     * Tracks the current page for onBackPressed, and stays null until setupPager has run.
     */
    private IntroPageChangeListener pageListener;

    /**
     * Advances one page, or leaves the intro when already on the last index (count - 1). With
     * three screens, position 1 moves to 2, while position 2 calls finishIntro.
     */
    private void onNextClicked(View v) {
        int currentPosition = binding.introPager.getCurrentItem();
        if (currentPosition < pagerAdapter.getCount() - 1) {
            binding.introPager.setCurrentItem(currentPosition + 1);
        } else {
            finishIntro();
        }
    }

    private void onSkipClicked(View view) {
        finishIntro();
    }

    private void onMoreClicked(View v) {
        Intent intent = new Intent(this, MoreActivity.class);
        // The same request code 1876 is checked in onActivityResult to recognise this result.
        startActivityForResult(intent, 1876);
    }

    private void markIntroSeen() {
        preferences.saveSkipAppIntro(true);
    }

    private void setSkipVisible(boolean visible) {
        binding.skipButton.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    private IntroScreen createFirstScreen() {
        return new IntroScreen(R.raw.london_plan_your_own_trip, R.string.app_intro_screen_one_title, R.string.app_intro_screen_one_body_london);
    }

    private IntroScreen createSecondScreen() {
        // The second and third screens also pass the city string and two flags. IntroSlideFragment
        // reads the flags to decide whether the title or the body is formatted with the city.
        return new IntroScreen(R.raw.london_navigation, R.string.app_intro_screen_two_title, R.string.app_intro_screen_two_body, R.string.app_city, true, false);
    }

    private void finishIntro() {
        // The seen flag is saved before onboarding starts, so it is already stored when the next
        // screen opens.
        markIntroSeen();
        openOnBoarding();
    }

    private IntroScreen createThirdScreen() {
        return new IntroScreen(R.raw.london_scan, R.string.app_intro_screen_three_title, R.string.app_intro_screen_three_body, R.string.app_city, false, true);
    }

    private void openOnBoarding() {
        Intent intent = new Intent(this, OnBoardingActivity.class);
        startActivity(intent);
    }

    private void setupClickListeners() {
        // Sets the flag from the stored language at startup; onActivityResult updates it after a
        // change in MoreActivity.
        LpgLanguage selectedLanguage = LpgLanguage.getLPGLanguage(this, preferences.getLanguage());
        binding.languageFlag.setImageResource(selectedLanguage.getFlagResourceId());
        binding.nextButton.setOnClickListener(this::onNextClicked);
        binding.skipButton.setOnClickListener(this::onSkipClicked);
        binding.languageButton.setOnClickListener(this::onMoreClicked);
    }

    @SuppressLint("ClickableViewAccessibility")
    private void setupPager() {
        pagerAdapter = new IntroPagerAdapter(getSupportFragmentManager());
        binding.introPager.setAdapter(pagerAdapter);
        pagerAdapter.setScreens(buildScreens());
        ((CirclePagerIndicator) findViewById(R.id.intro_indicator)).setViewPager(binding.introPager);
        // This listener's position is what onBackPressed reads; the anonymous listener below only
        // updates the buttons.
        pageListener = new IntroPageChangeListener();
        binding.introPager.addOnPageChangeListener(pageListener);
        binding.introPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // With three screens, positions 0 and 1 show the next label and Skip, while
                // position 2 hides Skip and shows the get-started label.
                if (position < pagerAdapter.getCount() - 1) {
                    binding.nextButton.setText(R.string.next);
                    setSkipVisible(true);
                } else {
                    setSkipVisible(false);
                    binding.nextButton.setText(R.string.app_intro_get_started_button);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        binding.introPager.computeScroll();
        // Swiping is disabled; pages change only through the buttons.
        binding.introPager.setOnTouchListener((v, event) -> {
            return true;
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a RESULT_OK reply to request 1876 is handled. The chosen LpgLanguage is read as a
        // Parcelable under "language_result_extra".
        if (requestCode == 1876) {
            if (resultCode == RESULT_OK) {
                Bundle bundle = data.getExtras();
                LpgLanguage selectedLanguage = bundle.getParcelable("language_result_extra");
                binding.languageFlag.setImageResource(selectedLanguage.getFlagResourceId());
            }

        }
    }

    @Override
    public void onBackPressed() {
        // Back steps one page backwards inside the intro, for example from page 2 to 1. It leaves
        // the activity only on page 0, or when the pager listener was never set up.
        if (pageListener == null) {
            super.onBackPressed();
        } else {
            int position = pageListener.getCurrentPosition();
            if (position == 0) {
                super.onBackPressed();
            } else {
                binding.introPager.setCurrentItem(position - 1);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come first, because setupClickListeners reads preferences.getLanguage.
        getAppComponent().inject(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_app_intro);
        ActivityUtils.applyWindowStyle(this);
        setupPager();
        setupClickListeners();
    }

    @Override
    protected int getContainerId() {
        // This activity places no fragments with replaceFragment; its pages are supplied by the
        // pager adapter.
        return 0;
    }

    /**
     * The list order is the page order, and its size is the count that the last-page checks
     * compare against.
     */
    public List<IntroScreen> buildScreens() {
        List<IntroScreen> screens = new ArrayList<>();
        screens.add(createFirstScreen());
        screens.add(createSecondScreen());
        screens.add(createThirdScreen());
        return screens;
    }

}
