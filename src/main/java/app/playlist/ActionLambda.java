/*
 * Runs a zero-argument action whose behaviour is picked by caseIndex, reading or resetting the
 * shared MutableState and passing a value to onResult. Cases 0 to 3 handle text or toggle state,
 * and any other index takes the playlist branch. That branch clears focus, forwards the selected
 * playlist's id, and then empties the selection.
 */
package app.playlist;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class ActionLambda extends Lambda implements Function0 {
    public final int caseIndex;
    public final Function1 onResult;
    public final MutableState state;

    // Always uses the playlist-selection branch.
    public ActionLambda(MutableState mutableState, Function1 function1) {
        super(0);
        this.caseIndex = 4;
        this.state = mutableState;
        this.onResult = function1;
    }

    /**
     * Any caseIndex outside 0 to 3 reaches the default branch. That branch casts the state value
     * to Playlist, so the state must then hold a Playlist or null.
     */
    public ActionLambda(Function1 function1, MutableState mutableState, int i) {
        super(0);
        this.caseIndex = i;
        this.onResult = function1;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                onResult.invoke((String) state.getValue());
                return Unit.INSTANCE;
            case 1:
                // onResult receives the empty string before the toggle is written false.
                onResult.invoke("");
                ChipComposablesKt.writeToggle2(state, false);
                return Unit.INSTANCE;
            case 2:
                ChipComposablesKt.writeToggle3(state, false);
                Boolean bool = Boolean.TRUE;
                onResult.invoke(bool);
                return Unit.INSTANCE;
            case 3:
                MeasureHolder.AppTaskRunner.clearFocus();
                // For example, "  rock " is forwarded as "rock". "   " trims to empty and is
                // dropped, but focus has already been cleared.
                String obj = StringsKt.trim((String) state.getValue()).toString();
                if (obj.length() > 0) {
                    onResult.invoke(obj);
                }
                return Unit.INSTANCE;
            default:
                MeasureHolder.AppTaskRunner.clearFocus();
                MutableState mutableState = state;
                app.music.Playlist playlist = (app.music.Playlist) mutableState.getValue();
                if (playlist != null) {
                    onResult.invoke(playlist.id);
                }
                // Runs whether or not a playlist was present, so each selection is consumed by one
                // invoke.
                mutableState.setValue(null);
                return Unit.INSTANCE;
        }
    }
}
