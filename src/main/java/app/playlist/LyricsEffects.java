package app.playlist;

/**
 * Home of the name LyricsEffects, which LyricsContent uses for the lyric list's layer and edge fade:
 * the same two blocks as EqualizerAction's graphicsLayerScaleOne (an offscreen layer) and
 * drawWithContentOverlay (the content, then its faded edges).
 */
public final class LyricsEffects {
    public static final EqualizerAction layerBlock = EqualizerAction.graphicsLayerScaleOne;
    public static final EqualizerAction drawBlock = EqualizerAction.drawWithContentOverlay;

    private LyricsEffects() {
    }
}
