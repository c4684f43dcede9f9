package app.playlist;

/** The remember keys of the effects sheet's (AudioEffectsPanel) mode, preset and band actions. */
public final class PanelKeys {
    private PanelKeys() {
    }

    public static final Object modeKey = new Object();
    public static final Object presetKey = new Object();
    public static final Object bandKey = new Object();
}
