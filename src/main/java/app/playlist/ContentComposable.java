/*
 * Restart lambda that captures seven values and, given a composer, redraws
 * PlaylistSheets.showBlurredBackground with them.
 */
package app.playlist;

public final class ContentComposable extends changecheck.ArityLambda implements composefunctions.BinaryCallback {
    public final boolean detail;
    public final int label;
    public final String onEvent;
    public final float onMove;
    public final boolean onOpen;
    public final String screen;
    public final arrangements.UiModifier source;

    /**
     * Parameters map to fields out of declaration order, with the first string going to onEvent
     * and the int to label; invoke reads them back in the order showBlurredBackground expects.
     */
    public ContentComposable(String str, boolean z, float f, String str2, boolean z2, arrangements.UiModifier modifier, int i) {
        super(2);
        this.onEvent = str;
        this.detail = z;
        this.onMove = f;
        this.screen = str2;
        this.onOpen = z2;
        this.source = modifier;
        this.label = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        runtime.UiComposer composer = (runtime.UiComposer) obj;
        ((Number) obj2).intValue();
        // label carries the changed flags, and its low bit is set before updateChangedFlags; the
        // lambda's own int argument is discarded.
        int i = runtime.ComposeSupport.updateChangedFlags(this.label | 1);
        float f = this.onMove;
        String str = this.screen;
        app.ui.sheets.PlaylistSheets.showBlurredBackground(this.onEvent, this.detail, f, str, this.onOpen, this.source, composer, i);
        return apiresult.VoidResult.INSTANCE;
    }
}
