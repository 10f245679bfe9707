package app.lorrinex.home;

/**
 * Navigation of the pass-sync host (LorriNexActivity) that its fragments and the interests screen ask for.
 */
public interface SelectInterestsHost {

    void showHardUpdatePrompt();

    void openMoreScreen();

    void openEmailApp();

    void openHome();

    void openPhysicalSync();

    void openDigitalSync();

    void openInterests();
}
