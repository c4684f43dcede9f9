/*
 * Runs one of several unrelated callbacks through a single invoke, with opId choosing the branch
 * and the four constructor slots reused under different casts per branch. Case 0 copies a resolved
 * focus value into two holders and notifies an optional callback. Case 1 advances every animation
 * track for a frame time and publishes whether any track is still running. Case 2 tracks a float
 * state against its last seen value and refreshes when easing changes the step noticeably. Cases 3
 * and 4 wire up a curve transform or a shared state machine. Callers must pair each opId with slot
 * objects of matching types, or the casts throw ClassCastException.
 */
package app.compose.internal;

import ComposerHolder.ObservableValue;

import android.content.Context;

import app.net.stream.Easing;
import app.net.stream.StreamListener;

public final class AnimationFrameLambda extends ChangeCheck.Lambda implements ComposeFunctions.Function1 {
    public final int opId;
    public final Object primary;
    public final Object context;
    public final Object listener;
    public final Object owner;

    /**
     * Arguments map obj to primary, obj2 to context, obj3 to listener and obj4 to owner, with opId
     * last; super(1) declares a one-argument function.
     */
    public AnimationFrameLambda(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        super(1);
        this.opId = i;
        this.primary = obj;
        this.context = obj2;
        this.listener = obj3;
        this.owner = obj4;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.opId) {
            case 0:
                {
                    StateScope focus = (StateScope) arg;
                    BandAnchor band = (BandAnchor) primary;
                    // Binding to the band's holder happens before the navigation value is read, so
                    // the read below sees the bound state.
                    BoostLevel.bind(focus, band.holder);
                    ComposerHolder.BooleanState nav = focus.state;
                    Object focused = BandAnchor.resolve(band, nav.getValue());
                    // When resolution yields a value equal to the current one, nothing is written,
                    // but the callback still runs.
                    boolean same = ChangeCheck.Intrinsics.areEqual(focused, nav.getValue());
                    ComposeFunctions.Function1 callback = (ComposeFunctions.Function1) listener;
                    if (!same) {
                        band.holder.current.setValue(focused);
                        ((PlaybackProgressTracker) context).current.setValue(focused);
                        if (callback != null) {
                            callback.invoke(band);
                        }
                        // The refresh comes only after both holders hold the new value, and the
                        // retry flag is set last.
                        focus.refresh();
                        ((ChangeCheck.RetryState) owner).changed = true;
                    } else if (callback != null) {
                        callback.invoke(band);
                    }
                    return ApiResult.Unit.INSTANCE;
                }
            case 1:
                {
                    long it = ((Number) arg).longValue();
                    ObservableValue override = (ObservableValue) ((ComposerHolder.MutableState) primary).getValue();
                    // A non-null override held by primary replaces the frame time for elapsed
                    // time, but a restart below still stamps startTime with the raw frame time.
                    long now = override != null ? ((Number) override.getValue()).longValue() : it;
                    AnimationValues animationState = (AnimationValues) context;
                    long startTime = animationState.startTime;
                    Containers.NodeStack tracks = animationState.stack;
                    ScopeData.CoroutineScope scope = (ScopeData.CoroutineScope) owner;
                    int index = 0;
                    ChangeCheck.TouchPositionHolder scale = (ChangeCheck.TouchPositionHolder) listener;
                    // Restart all tracks on the first frame or when the duration scale changed.
                    if (startTime == Long.MIN_VALUE
                            || scale.lastValue != BoostLevel.levelOf(scope.getCoroutineContext())) {
                        animationState.startTime = it;
                        int count = tracks.count;
                        if (count > 0) {
                            Object[] arr = tracks.items;
                            int i2 = 0;
                            do {
                                ((AlbumGroupComparator) arr[i2]).dirty = true;
                            } while (++i2 < count);
                        }
                        scale.lastValue = BoostLevel.levelOf(scope.getCoroutineContext());
                    }
                    float durationScale = scale.lastValue;
                    // With a zero scale every track snaps to its initial value and is marked
                    // dirty, so it restarts when the scale becomes non-zero; the done state is
                    // left untouched.
                    if (durationScale == 0.0F) {
                        int count = tracks.count;
                        if (count > 0) {
                            Object[] arr = tracks.items;
                            do {
                                AlbumGroupComparator entry = (AlbumGroupComparator) arr[index];
                                Object item = entry.track.initialValue;
                                entry.state.setValue(item);
                                entry.dirty = true;
                            } while (++index < count);
                        }
                    } else {
                        // Elapsed time is stretched by the scale and truncated: with now minus
                        // startTime at 1000 and a scale of 2.0 this gives 500, and with 0.5 it
                        // gives 2000.
                        long elapsed = (long) ((now - animationState.startTime) / durationScale);
                        int count = tracks.count;
                        boolean z;
                        if (count > 0) {
                            Object[] arr = tracks.items;
                            z = true;
                            int i2 = 0;
                            do {
                                AlbumGroupComparator entry = (AlbumGroupComparator) arr[i2];
                                if (!entry.finished) {
                                    AnimationValues values = entry.values;
                                    Boolean settled = Boolean.FALSE;
                                    values.settled.setValue(settled);
                                    if (entry.dirty) {
                                        entry.dirty = false;
                                        // A dirty track restarts from here, so its local time j is
                                        // 0 on this frame.
                                        entry.startOffset = elapsed;
                                    }
                                    long j = elapsed - entry.startOffset;
                                    Object value = entry.track.valueAt(j);
                                    entry.state.setValue(value);
                                    // Finished tracks are skipped on later frames, and their state
                                    // keeps the last value written.
                                    entry.finished = entry.track.isFinished(j);
                                }
                                // z stays true only if every track has finished; an empty stack
                                // also counts as finished.
                                if (!entry.finished) {
                                    z = false;
                                }
                            } while (++i2 < count);
                        } else {
                            z = true;
                        }
                        // Done is true while at least one track still runs; an empty stack or
                        // all-finished tracks give false.
                        Boolean done = !z;
                        animationState.done.setValue(done);
                    }
                    return ApiResult.Unit.INSTANCE;
                }
            case 2:
                {
                    StateScope focus2 = (StateScope) arg;
                    float actual = ((Number) focus2.state.getValue()).floatValue();
                    ChangeCheck.TouchPositionHolder tween = (ChangeCheck.TouchPositionHolder) primary;
                    // The difference is taken against the value stored on the previous call,
                    // before that stored value is replaced with the current one.
                    float diff = actual - tween.lastValue;
                    float eased = ((Easing) context).ease(diff);
                    tween.lastValue = ((Number) focus2.state.getValue()).floatValue();
                    // The value looked up by key is stored on listener rather than used in this
                    // branch.
                    float distanceSquared2 = ((Number) focus2.host.lookup.invoke(focus2.key)).floatValue();
                    ((ChangeCheck.TouchPositionHolder) listener).lastValue = distanceSquared2;
                    // A refresh happens only when easing moves the step by more than 0.5: a diff
                    // of 3 eased to 2.2 refreshes, but eased to 2.7 it does not.
                    if (Math.abs(diff - eased) > 0.5f) {
                        focus2.refresh();
                    }
                    ((StreamListener) owner).getClass();
                    return ApiResult.Unit.INSTANCE;
                }
            case 3:
                {
                    ComposerHolder.FlowCollector collector = (ComposerHolder.FlowCollector) arg;
                    Transforms.Transform transform = new Transforms.Transform((AudioCurves.Band) context,
                            (ContentScale.Fit) listener, (AudioCurves.Gain) owner);
                    AudioCurves.Curve strategy = (AudioCurves.Curve) primary;
                    // The curve from primary keeps the new transform and is returned wrapped in a
                    // marker tagged 3.
                    strategy.transform = transform;
                    return new Flows.SuspendMarker(3, strategy);
                }
            case 4:
                {
                    ComposerHolder.FlowCollector collector = (ComposerHolder.FlowCollector) arg;
                    Ink.InkNode node = (Ink.InkNode) primary;
                    // A node that is not running gets an empty result and no job is started.
                    if (node.isRunning()) {
                        ChangeCheck.InkJob em = new ChangeCheck.InkJob();
                        Flows.InkEmitter inker = new Flows.InkEmitter(node.target, node.interval, em, 11);
                        Sharing.SharedFlowHolder source = (Sharing.SharedFlowHolder) context;
                        Sharing.StateMachine stateMachine = source.machine;
                        stateMachine.start((Sharing.Source) listener, (Sharing.IndexHolder) owner, inker,
                                node.priority);
                        Sharing.JobHandle handle = new Sharing.JobHandle(source, stateMachine);
                        source.handle.set(handle);
                        em.job = handle;
                        // The same handle is stored on the source, the emitter's job holder and
                        // the node, so each of them reaches the one running machine.
                        node.job = handle;
                    }
                    return new Ink.InkResult();
                }
            default:
                // Any opId outside 0 to 4 lands here; arg is only checked for null, and the four
                // slots are handed to the static routine.
                ChangeCheck.Intrinsics.checkNotNullParameter((Ink.InkScope) arg, "$this$$receiver");
                com.google.crypto.tink.shaded.protobuf.AntiFRpGw_2.AUQYZ6xxcTWtrBf((Context) context,
                        (ScopeData.CoroutineScope) listener, (ComposerHolder.MutableState) owner,
                        (String) primary);
                return ApiResult.Unit.INSTANCE;
        }
    }
}
