/*
 * Creates six shared SpringConfig constants at class load, each from its own fixed integer key,
 * one of the PlaylistComposables lambdas lambda6 through lambda11, and false.
 */
package app.playlist;

public abstract class SpringSpecs {
    public static final ButtonIcons.SpringConfig defaultSpring;
    public static final ButtonIcons.SpringConfig bouncySpring;
    public static final ButtonIcons.SpringConfig stiffSpring;
    public static final ButtonIcons.SpringConfig slowSpring;
    public static final ButtonIcons.SpringConfig gentleSpring;
    public static final ButtonIcons.SpringConfig snappySpring;

    static {
        // Fields and lambdas pair in order, from defaultSpring with lambda6 up to snappySpring
        // with lambda11; keep that pairing when adding or reordering entries.
        defaultSpring = new ButtonIcons.SpringConfig(1494647592, PlaylistComposables.lambda6, false);
        bouncySpring = new ButtonIcons.SpringConfig(-2119633146, PlaylistComposables.lambda7, false);
        stiffSpring = new ButtonIcons.SpringConfig(-1535302301, PlaylistComposables.lambda8, false);
        slowSpring = new ButtonIcons.SpringConfig(-1672637561, PlaylistComposables.lambda9, false);
        gentleSpring = new ButtonIcons.SpringConfig(1808831885, PlaylistComposables.lambda10, false);
        snappySpring = new ButtonIcons.SpringConfig(-1422582021, PlaylistComposables.lambda11, false);
    }
}
