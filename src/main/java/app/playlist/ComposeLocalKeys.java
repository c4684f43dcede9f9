package app.playlist;

/**
 * Home of the name ComposeLocalKeys in app.playlist, which ListItemLookup uses for the lazy-list key
 * lambdas that EqualizerAction holds (extraPrefixer is its myPrefixer).
 */
public final class ComposeLocalKeys {
    public static final EqualizerAction accentPrefixer = EqualizerAction.accentPrefixer;
    public static final EqualizerAction albumPrefixer = EqualizerAction.albumPrefixer;
    public static final EqualizerAction playlistPrefixer = EqualizerAction.playlistPrefixer;
    public static final EqualizerAction rawNamer = EqualizerAction.rawNamer;
    public static final EqualizerAction extraPrefixer = EqualizerAction.myPrefixer;
    public static final EqualizerAction recPrefixer = EqualizerAction.recPrefixer;
    public static final EqualizerAction rawFloatNamer = EqualizerAction.rawFloatNamer;
    public static final EqualizerAction topPrefixer = EqualizerAction.topPrefixer;

    private ComposeLocalKeys() {
    }
}
