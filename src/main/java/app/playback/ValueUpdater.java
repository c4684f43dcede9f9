/*
 * Swaps one of the two button inputs held by a ControllerCore, then recomputes the resolved
 * buttons from both inputs plus the session and available commands. A disconnected core is left as
 * it is. The new result is compared with the previous one, and that flag, the sourceId and a
 * branch tag go to a ButtonsUpdateTask run on the controller's application thread. That task is
 * posted whether or not the buttons changed.
 */
package app.playback;

import java.util.Objects;

import com.google.common.collect.ImmutableList;

/**
 * Replaces one of the two button sources (mode 0: preferred buttons,
 * otherwise custom buttons), re-resolves the buttons and posts whether
 * they changed.
 */
public final class ValueUpdater implements StateUpdate {

    public final int                         sourceId;
    public final ImmutableList             newValue;
    public final int                         mode;

    public ValueUpdater(int sourceId, ImmutableList value, int mode) {
        this.mode = mode;
        this.sourceId = sourceId;
        this.newValue = value;
    }

    @Override
    public void apply(ControllerCore s) {
        switch (mode) {
            case 0: {
                if (!s.isConnected()) return;
                // Captured before reassignment so the comparison below sees the old resolution.
                ImmutableList previous = s.resolvedButtons;
                s.preferredButtons =
                        ImmutableList.copyOf(newValue);
                s.resolvedButtons = ControllerCore.resolveButtons(
                                newValue,
                                s.customButtons,
                                s.sessionCommands,
                                s.availableCommands);
                // Objects.equals also covers a previous value of null.
                boolean changed = !Objects.equals(s.resolvedButtons,
                                                  previous);
                s.controller.runOnApplicationThread(
                        new ButtonsUpdateTask(s, changed, sourceId, 1));
                return;
            }
            // Every mode other than 0, including negative values, replaces the custom buttons.
            default: {
                if (!s.isConnected()) return;
                ImmutableList previous = s.resolvedButtons;
                s.customButtons =
                        ImmutableList.copyOf(newValue);
                // The new custom list is paired with the unchanged preferred buttons, mirroring
                // the mode 0 branch.
                s.resolvedButtons = ControllerCore.resolveButtons(
                                s.preferredButtons,
                                newValue,
                                s.sessionCommands,
                                s.availableCommands);
                boolean changed = !Objects.equals(s.resolvedButtons,
                                                  previous);
                s.controller.runOnApplicationThread(
                        new ButtonsUpdateTask(s, changed, sourceId, 2));
                return;
            }
        }
    }

}
