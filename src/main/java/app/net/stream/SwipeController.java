/*
 * Swipe controller that runs its animation and fling work in coroutines. animate runs a
 * FetchSongsBlock inside a TrackerBlock bound to the animatable tracker and passes suspension
 * through. fling and flingBack launch a task on the coroutine scope only while attached and only
 * when the matching bound is no longer the SliderRange default.
 */
package app.net.stream;

public final class SwipeController extends BaseSwipeController {
    public PlaybackProgressTracker animatable;
    public boolean enabled;
    public ComposeFunctions.Function3 maxBound;
    public ComposeFunctions.Function3 minBound;
    public Orientation orientation;
    public boolean active;

    public SwipeController(ComposeFunctions.Function1 function1, boolean z, Gestures.PositionalThreshold positionalThreshold, Orientation orientation) {
        super(function1, z, positionalThreshold, orientation);
    }

    @Override
    public final Object animate(AlbumGroup albumGroup, DragContinuation continuation) {
        PlaybackProgressTracker tracker = this.animatable;
        FetchSongsBlock fetchSongsBlock = new FetchSongsBlock(albumGroup, this, null);
        Object run = ScopeData.ScopeBuilders.run(new TrackerBlock(tracker, fetchSongsBlock, null), continuation);
        // A COROUTINE_SUSPENDED marker is handed up so the caller suspends too; any other outcome
        // becomes Unit.
        return run == CoroutineIntrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? run : ApiResult.Unit.INSTANCE;
    }

    @Override
    public final void fling(long j) {
        if (attached) {
            ComposeFunctions.Function3 callback = this.minBound;
            // The bound is compared by equality with the shared MIN callback, so a fling launches
            // only once minBound has been replaced.
            if (ChangeCheck.Intrinsics.areEqual(callback, SliderRange.MIN)) {
                return;
            }
            ScopeData.ScopeBuilders.launch(getCoroutineScope(), null, 0, new FlingTask(this, j, null), 3);
        }
    }

    @Override
    public final void flingBack(long j) {
        if (attached) {
            ComposeFunctions.Function3 callback = this.maxBound;
            if (ChangeCheck.Intrinsics.areEqual(callback, SliderRange.MAX)) {
                return;
            }
            ScopeData.ScopeBuilders.launch(getCoroutineScope(), null, 0, new FlingBackTask(this, j, null), 3);
        }
    }

    @Override
    public final boolean isActive() {
        return this.active;
    }
}
