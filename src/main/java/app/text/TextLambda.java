package app.text;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/**
 * The click that opens a panel by its remembered switch: the home row 界面布局 (HomeSectionLambda variant 1)
 * makes it with id 9 and the layout chooser's state, which it turns on.
 */
public final class TextLambda extends Lambda implements functions.Action {
    public final int id;
    public final MutableState state;

    public TextLambda(int id, MutableState state) {
        super(0);
        this.id = id;
        this.state = state;
    }

    @Override
    public Object invoke() {
        state.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
