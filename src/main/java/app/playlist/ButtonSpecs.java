/*
 * Holds two shared SpringConfig constants, each pairing a fixed integer key with a
 * PlaylistComposables lambda and false, built once at class load.
 */
package app.playlist;

public abstract class ButtonSpecs {
    public static final ButtonIcons.SpringConfig buttonSpec;
    public static final ButtonIcons.SpringConfig buttonPressedSpec;

    static {
        buttonSpec = new ButtonIcons.SpringConfig(514412664, PlaylistComposables.lambda14, false);
        buttonPressedSpec = new ButtonIcons.SpringConfig(-920203473, PlaylistComposables.lambda15, false);
    }
}
