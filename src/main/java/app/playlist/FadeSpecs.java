/*
 * Builds the fade-in and fade-out SpringConfig constants once at class load, each from a fixed key
 * and a PlaylistComposables lambda.
 */
package app.playlist;

public abstract class FadeSpecs {
    public static final ButtonIcons.SpringConfig fadeInSpec;
    public static final ButtonIcons.SpringConfig fadeOutSpec;

    static {
        fadeInSpec = new ButtonIcons.SpringConfig(1425955363, PlaylistComposables.lambda12, false);
        fadeOutSpec = new ButtonIcons.SpringConfig(-1587111586, PlaylistComposables.lambda13, false);
    }
}
