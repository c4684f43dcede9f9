/*
 * Adds nothing to StateAction: its constructor hands id and state straight on, and the class also
 * counts as a functions.Action.
 */
package app.text;

import androidx.compose.runtime.MutableState;
import app.playlist.StateAction;

/**
 * The click that opens a panel by its remembered switch, as StateAction does: the home row 界面布局
 * (HomeSectionLambda variant 1) makes it with id 9 and the layout chooser's state, which it turns on.
 */
public final class TextLambda extends StateAction implements functions.Action {
    public TextLambda(int id, MutableState state) {
        super(id, state);
    }
}
