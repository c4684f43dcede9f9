/*
 * Two-argument restart lambda that captures nine values at construction and, when invoked with a
 * composer, forwards them unchanged to Closeables.render.
 */
package app.playlist;

public final class ComposeEffectLambda extends changecheck.ArityLambda implements composefunctions.BinaryCallback {
    public final String key;
    public final String label;
    public final String value;
    public final theme.ThemeColors tag;
    public final long duration;
    public final String description;
    public final String height;
    public final composefunctions.Action onClick;
    public final int distance;

    /**
     * Arguments are stored in constructor order and passed back in that same order, so reordering
     * parameters here silently changes what render receives.
     */
    public ComposeEffectLambda(String str, String str2, String str3, theme.ThemeColors themeColors, long j, String str4, String str5, composefunctions.Action action, int i) {
        super(2);
        this.key = str;
        this.label = str2;
        this.value = str3;
        this.tag = themeColors;
        this.duration = j;
        this.description = str4;
        this.height = str5;
        this.onClick = action;
        this.distance = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        runtime.UiComposer composer = (runtime.UiComposer) obj;
        ((Number) obj2).intValue();
        // The stored distance value serves as the changed flags: its lowest bit is forced on
        // before updateChangedFlags, and the second invoke argument is ignored.
        int i = runtime.ComposeSupport.updateChangedFlags(this.distance | 1);
        long j = this.duration;
        String str = this.description;
        iconbuttons.Closeables.render(this.key, this.label, this.value, this.tag, j, str, this.height, this.onClick, composer, i);
        return apiresult.VoidResult.INSTANCE;
    }
}
