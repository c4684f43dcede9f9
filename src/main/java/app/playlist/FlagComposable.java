/*
 * Restart lambda that forwards its two captured flags to PlaylistSheets.showFlag, with the stored
 * type value as changed flags after its low bit is set.
 */
package app.playlist;

public final class FlagComposable extends changecheck.ArityLambda implements composefunctions.BinaryCallback {
    public final boolean label;
    public final boolean visible;
    public final int type;

    /**
     * The int comes first here but is stored as type, and the two booleans become label and
     * visible in order.
     */
    public FlagComposable(int i, boolean z, boolean z2) {
        super(2);
        this.label = z;
        this.visible = z2;
        this.type = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        runtime.UiComposer composer = (runtime.UiComposer) obj;
        ((Number) obj2).intValue();
        int i = runtime.ComposeSupport.updateChangedFlags(this.type | 1);
        app.ui.sheets.PlaylistSheets.showFlag(this.label, this.visible, composer, i);
        return apiresult.VoidResult.INSTANCE;
    }
}
