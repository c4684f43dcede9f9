package app.playlist;

/**
 * The stages of the first start, in the order they are shown: the privacy consent, the welcome page,
 * the notification page and the spotlight tour. StartupStateResetAction calls it GuideStep; the first
 * commit's other files call the same type OnboardingStep (OnboardingAction, mended to this name) and OnboardingStage
 * (PlaylistSheets.showPrivacyGuide, which switches on the ordinal in this order).
 */
public enum GuideStep {
    PRIVACY,
    WELCOME,
    NOTIFICATION,
    SPOTLIGHT
}
