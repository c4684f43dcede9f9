/*
 * Serves only as an alias. It is abstract with a private constructor, so it cannot be created or
 * extended, and BandAnchor's static members are reached through it.
 */
package app.ui.privacy;

/**
 * PrivacyScreens: the name the code uses for the app's privacy and login screens, the themed
 * surface and its shared controls, and the kotlin.Result helpers that came with them. The body is
 * BandAnchor (BandAnchor.java); every member is BandAnchor's, reached through this name.
 */
public abstract class PrivacyScreens extends BandAnchor {
    private PrivacyScreens() {
    }
}
