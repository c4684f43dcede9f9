/*
 * Continuation object for PlayerViewModel.loadPlaylists that carries owner, items, the resume
 * value and the label across suspension points.
 */
package app.player;

import kotlin.coroutines.Continuation;

import java.util.List;

public final class ContinuationImpl extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public PlayerViewModel owner;
    public List items;
    public Object result;
    public int state;
    public final PlayerViewModel outer;

    public ContinuationImpl(PlayerViewModel playerViewModel, Continuation continuation) {
        super(continuation);
        this.outer = playerViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of state is set before loadPlaylists is re-entered with this same object as
        // its continuation.
        this.state |= Integer.MIN_VALUE;
        return this.outer.loadPlaylists(this);
    }
}
