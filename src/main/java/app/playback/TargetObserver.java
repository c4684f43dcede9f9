/*
 * Carries one Player.Commands value to a RemoteSession through dispatchTo and into a
 * ControllerCore through apply. apply leaves the core untouched while it is disconnected or
 * already holds equal player commands. Otherwise it stores the target and narrows
 * availableCommands to its intersection with the session's player commands. Only when that
 * intersection changes does it re-resolve the buttons and queue a commands-changed event, and only
 * a further button change calls the listener, which needs the application looper.
 */
package app.playback;

import android.os.Looper;
import android.os.RemoteException;

import androidx.media3.common.Player;
import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.Util;

import com.google.common.collect.ImmutableList;

import java.util.Objects;

/**
 * Applies a new set of player commands locally and forwards it to the
 * remote session.
 */
public final class TargetObserver implements StateUpdate, RemoteTask {

    public final Player.Commands target;

    public TargetObserver(Player.Commands target) {
        this.target = target;
    }

    @Override
    public void dispatchTo(RemoteSession s, int sequence)
            throws RemoteException {
        // The sequence is passed through unchanged, and a RemoteException from the session
        // propagates to the caller.
        s.sendPlayerCommands(sequence, target);
    }

    @Override
    public void apply(ControllerCore s) {
        if (!s.isConnected()) return;
        int sequence = Util.SDK_INT;
        // Equal commands cannot change anything derived from them, so no event is queued.
        if (Objects.equals(s.playerCommands, target)) return;
        s.playerCommands = target;
        Player.Commands oldPrimary = s.availableCommands;
        s.availableCommands = ControllerCore.intersectCommands(
                s.sessionPlayerCommands, target);
        boolean primaryChanged = !s.availableCommands.equals(oldPrimary);
        // Stays false unless available commands changed, so the button callback can fire only
        // after a commands change.
        boolean balanceChanged = false;
        if (primaryChanged) {
            ImmutableList prevBalance = s.resolvedButtons;
            s.resolvedButtons =
                    ControllerCore.resolveButtons(
                            s.preferredButtons,
                            s.customButtons,
                            s.sessionCommands,
                            s.availableCommands);
            // The resolved buttons depend on availableCommands, so an unchanged intersection
            // cannot change them.
            balanceChanged =
                    !s.resolvedButtons.equals(prevBalance);
            CommandsChangedEvent update =
                    new CommandsChangedEvent(
                            s, 15);
            s.listeners.queueEvent(
                    13, update);
        }
        if (balanceChanged) {
            ControllerFacade controller = s.controller;
            // listeners must only be notified on the application thread
            Assertions.checkState(
                    Looper.myLooper() == controller.applicationHandler.getLooper());
            ControllerListener listener = controller.listener;
            listener.onButtonsChanged();
        }
    }

}
