package com.wellavel.lpg.features.onboarding;

/**
 * Navigation that the onboarding screens ask of their host activity.
 */
public interface OnboardingHost {

    void openMainActivity();

    void showPassIntro();

    void openPhysicalSync();

    void openDigitalSync();

    void showInterests();

    void openWebPage();
}
