/*
 * Composable-lambda object that, when invoked with a Composer, draws one of two composables from
 * the same three stored arguments. Kind 0 draws CloseableButton, and every other kind draws
 * LabeledChip. The stored int is passed on as the flags argument with its lowest bit set.
 */
package app.playlist;

import app.composer.ComposeSlotWriter;
import androidx.compose.runtime.Composer;
import app.font.ui.ScreenModifier;
import app.functions.Action;
import app.functions.SuspendFunction;
import app.iconbuttons.Closeables;
import app.lang.LambdaBase;
import kotlin.Unit;

public final class ConditionalRunner extends LambdaBase implements SuspendFunction {

    public final String label;

    public final ScreenModifier config;

    public final Action onResult;

    public final int requestCode;

    // Selects which composable is drawn
    public final int kind;

    /**
     * super(2) gives the lambda an arity of two, which matches invoke(composer, arg2).
     */
    public ConditionalRunner(String str, ScreenModifier jByUnofficialApi, Action action, int i, int kind) {
        super(2);
        this.kind = kind;
        this.label = str;
        this.config = jByUnofficialApi;
        this.onResult = action;
        this.requestCode = i;
    }

    @Override
    public final Object invoke(Object composer, Object arg2) {
        int endCursor;
        int i = kind;
        Composer composer2 = (Composer) composer;
        ((Number) arg2).intValue();
        switch (i) {
            case 0:
                // requestCode | 1 forces the lowest bit on before conversion, so 4 becomes 5 and 5
                // stays 5.
                endCursor = ComposeSlotWriter.updateChangedFlags(requestCode | 1);
                Closeables.CloseableButton(this.label, this.config, this.onResult, composer2, endCursor);
                return Unit.INSTANCE;
            default:
                endCursor = ComposeSlotWriter.updateChangedFlags(requestCode | 1);
                ChipComposablesKt.LabeledChip(this.label, this.config, this.onResult, composer2, endCursor);
                return Unit.INSTANCE;
        }
    }
}
