/*
 * Recomposition callback that calls LabeledInputField again with the value, change callback, hint,
 * colors, icon tint, line count and multi-line flag captured when it was built, so the field can
 * be redrawn on its own.
 */
package app.playlist;

import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposeHelpers;
import app.font.ui.JunColors;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ActionLambda3 extends Lambda implements Function2 {
    public final String $hint;
    public final int $$changed;
    public final int $$default;
    public final long $iconTint;
    public final int $lines;
    public final boolean $multiLine;
    public final JunColors $s;
    public final String $value;
    public final Function1 $valueChange;

    public ActionLambda3(String str, Function1 function1, String str2, JunColors junColors, long j, int i, boolean z, int i2, int i3) {
        super(2);
        this.$value = str;
        this.$valueChange = function1;
        this.$hint = str2;
        this.$s = junColors;
        this.$iconTint = j;
        this.$lines = i;
        this.$multiLine = z;
        this.$$changed = i2;
        this.$$default = i3;
    }

    /**
     * The second argument is unboxed but never used. The changed flags passed on are the captured
     * $$changed with bit 0 set, sent through ComposeHelpers.updateChangedFlags, while $$default
     * goes through unchanged.
     */
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        LabeledInputFieldKt.LabeledInputField(this.$value, this.$valueChange, this.$hint, this.$s, this.$iconTint, this.$lines, this.$multiLine, composer, ComposeHelpers.updateChangedFlags(this.$$changed | 1), this.$$default);
        return Unit.INSTANCE;
    }
}
