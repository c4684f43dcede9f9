/*
 * Composable-lambda object that stores a modifier, a string and a flag value, and when invoked
 * with a Composer draws one of several title or text composables chosen by kind. Every branch
 * passes the same arguments in the order flags, composer, modifier, string. Kinds 0 and 1 both
 * draw AccountTitle, and any kind outside 0 to 6 falls through to CloseableText.
 */
package app.playlist;

import app.background.AppTaskRunner;
import app.composer.ComposeSlotWriter;
import androidx.compose.runtime.Composer;
import app.font.ui.ScreenModifier;
import app.functions.SuspendFunction;
import app.iconbuttons.Closeables;
import app.lang.LambdaBase;
import kotlin.Unit;
import app.ui.sheets.PlaylistSheets;

public final class RequestDispatcher extends LambdaBase implements SuspendFunction {

    public final String url;

    /**
     * Despite its name, context is the ScreenModifier passed to every composable as its third
     * argument.
     */
    public final ScreenModifier context;

    public final int requestCode;

    // Selects which composable is drawn
    public final int kind;

    /**
     * This constructor always selects kind 4, so the object draws CloseableTitle.
     */
    public RequestDispatcher(ScreenModifier context, String endpoint, int i) {
        super(2);
        this.kind = 4;
        this.context = context;
        this.url = endpoint;
        this.requestCode = i;
    }

    /**
     * Any int is accepted for kind; values no case handles, negative ones included, draw
     * CloseableText.
     */
    public RequestDispatcher(String endpoint, ScreenModifier context, int i, int kind) {
        super(2);
        this.kind = kind;
        this.url = endpoint;
        this.context = context;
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
                // Each branch forces the lowest bit of requestCode on before conversion, so a
                // stored 0 and a stored 1 both go in as 1.
                endCursor = ComposeSlotWriter.updateChangedFlags(requestCode | 1);
                AccountScreensKt.AccountTitle(endCursor, composer2, this.context, this.url);
                return Unit.INSTANCE;
            case 1:
                endCursor = ComposeSlotWriter.updateChangedFlags(requestCode | 1);
                AccountScreensKt.AccountTitle(endCursor, composer2, this.context, this.url);
                return Unit.INSTANCE;
            case 2:
                endCursor = ComposeSlotWriter.updateChangedFlags(requestCode | 1);
                com.google.crypto.tink.shaded.protobuf.StatusTexts.StatusLine(endCursor, composer2, this.context, this.url);
                return Unit.INSTANCE;
            case 3:
                endCursor = ComposeSlotWriter.updateChangedFlags(requestCode | 1);
                LoginScreensKt.SectionTitle(endCursor, composer2, this.context, this.url);
                return Unit.INSTANCE;
            case 4:
                endCursor = ComposeSlotWriter.updateChangedFlags(requestCode | 1);
                Closeables.CloseableTitle(endCursor, composer2, this.context, this.url);
                return Unit.INSTANCE;
            case 5:
                endCursor = ComposeSlotWriter.updateChangedFlags(requestCode | 1);
                PlaylistSheets.showSheetTitle(endCursor, composer2, this.context, this.url);
                return Unit.INSTANCE;
            case 6:
                endCursor = ComposeSlotWriter.updateChangedFlags(requestCode | 1);
                AppTaskRunner.TaskTitle(endCursor, composer2, this.context, this.url);
                return Unit.INSTANCE;
            default:
                endCursor = ComposeSlotWriter.updateChangedFlags(requestCode | 1);
                Closeables.CloseableText(endCursor, composer2, this.context, this.url);
                return Unit.INSTANCE;
        }
    }
}
