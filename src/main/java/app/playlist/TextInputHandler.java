/*
 * Handles one-argument text input events, and caseIndex chooses between two behaviours. Index 0 is
 * a keyboard-action receiver that forwards the String currently held in state. Any other index
 * takes an incoming String, forwards its trimmed form when not blank, and then writes false into
 * state. The same state field therefore holds a String in one mode and a Boolean in the other.
 */
package app.playlist;

import androidx.compose.foundation.text.KeyboardActionScope;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class TextInputHandler extends Lambda implements Function1 {
    public final int caseIndex;
    public final Function1 onValueChange;
    public final MutableState state;

    public TextInputHandler(Function1 function1, MutableState mutableState, int i) {
        super(1);
        this.caseIndex = i;
        this.onValueChange = function1;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            case 0:
                Intrinsics.checkNotNullParameter((KeyboardActionScope) obj, "$this$$receiver");
                onValueChange.invoke((String) state.getValue());
                return Unit.INSTANCE;
            default:
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "it");
                MutableState mutableState = this.state;
                // For example, " mix " is forwarded as "mix", while "  " is skipped.
                if (!StringsKt.isBlank(str)) {
                    onValueChange.invoke(StringsKt.trim(str).toString());
                }
                // Runs even when the input was blank, so the flag is cleared either way.
                mutableState.setValue(false);
                return Unit.INSTANCE;
        }
    }
}
