/*
 * Submit action for a text field held in Compose state: it trims the current input, hands the
 * result to sink, then sets pending to false. Mode 0 also tracks the event, clears the input and
 * does nothing for empty text. Any other mode keeps the input text and resets pending even when
 * nothing was sent.
 */
package app.playlist;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


public final class InputSubmitter extends Lambda implements Function0 {
    public final int mode;
    public final Function1 sink;
    public final MutableState input;
    public final MutableState pending;

    public InputSubmitter(Function1 function1, MutableState mutableState, MutableState mutableState2, int i) {
        super(0);
        this.mode = i;
        this.sink = function1;
        this.input = mutableState;
        this.pending = mutableState2;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                MeasureHolder.AppTaskRunner.trackEvent();
                MutableState mutableState = this.input;
                String obj = StringCheck.StringUtils.trim((String) mutableState.getValue()).toString();
                // The check runs after trimming, so input such as "   " sends nothing and leaves
                // both states unchanged.
                if (obj.length() > 0) {
                    this.sink.invoke(obj);
                    mutableState.setValue("");
                    this.pending.setValue(Boolean.FALSE);
                }
                return ApiResult.Unit.INSTANCE;
            default:
                MutableState observableValue = this.input;
                if (!StringCheck.StringUtils2.isBlank((String) observableValue.getValue())) {
                    this.sink.invoke(StringCheck.StringUtils.trim((String) observableValue.getValue()).toString());
                }
                // Runs whether or not the input was blank, unlike mode 0.
                this.pending.setValue(Boolean.FALSE);
                return ApiResult.Unit.INSTANCE;
        }
    }
}
