/*
 * Holds a target object, a captured payload and an int kind, and when called casts both to the
 * types that kind expects and detaches the payload from the target. Depending on kind it removes
 * an animation from an animation group, removes a child or entry from a ClickLambda, clears a
 * snapshot state, releases a view's attach listener, unregisters component callbacks, or
 * unregisters a sensor listener. Any kind other than 0 to 9 falls through to the tilt-sensor
 * branch.
 */
package app.compose.internal;

import app.playlist.TiltSensorListener;
import app.playlist.AccelerometerListener;

import android.content.Context;
import android.hardware.SensorManager;
import android.view.View;

/**
 * Dispose callback whose cleanup step is selected by {@link #kind}.
 */
public final class DeferredAction implements AWlqa8MaT7Vh4LB.AVDGxpt_2 {
    /**
     * Picks the switch branch; a kind that does not match the runtime types of target and payload
     * fails with ClassCastException only when the callback runs, not at construction.
     */
    public final int kind;
    public final Object target;
    public final Object payload;

    /**
     * The constructor takes target first, then the kind, then the payload, which differs from the
     * field order.
     */
    public DeferredAction(Object target, int type, Object capturedValue) {
        this.kind = type;
        this.target = target;
        this.payload = capturedValue;
    }

    @Override
    public final void A2A3() {
        Object capturedVal = this.payload;
        Object obj = this.target;
        switch (this.kind) {
            case 0 -> {
                ((AnimationGroup) obj).animations.removeAnimation((AlbumGroupComparator) capturedVal);
            }
            case 1 -> {
                ((ClickLambda) obj).children.remove((ClickLambda) capturedVal);
            }
            case 5 -> {
                ((APTXQYt7LJZGkZp.AaA0kA4B_bYqmW8T_2) obj).A3XLSYs.add(capturedVal);
            }
            case 3 -> {
                ((ClickLambda) obj).entries.remove((FetchAlbumSongs) capturedVal);
            }
            // The entry to remove is read from the song's state when disposal runs, so a null
            // state skips removal instead of failing.
            case 2 -> {
                ClickLambda cancelCallback = (ClickLambda) obj;
                PendingEntry jobState = (PendingEntry) ((RemoteSong) capturedVal).state.getValue();
                if (jobState != null) {
                    cancelCallback.entries.remove(jobState.entry);
                }
            }
            // Acts only while the state still holds a snapshot, and sets the state to null
            // afterwards, so a second call does nothing.
            case 6 -> {
                AWlqa8MaT7Vh4LB.AfIBngXeLzb_2 value = (AWlqa8MaT7Vh4LB.AfIBngXeLzb_2) obj;
                Object syncTrigger = capturedVal;
                AMm.AFcGYzjgBf_9_2 snapshot = (AMm.AFcGYzjgBf_9_2) value.getValue();
                if (snapshot != null) {
                    AMm.AFK6G99Kuy9e8cSa_2 startedSnapshot = new AMm.AFK6G99Kuy9e8cSa_2(snapshot);
                    if (syncTrigger != null) {
                        ((AMm.AF1nC6RU8_2) syncTrigger).A3BVP3ueHlRw(startedSnapshot);
                    }
                    value.setValue(null);
                }
            }
            // Several users share one counter; only the call that brings it to exactly zero clears
            // the view and removes the attach listener. For example, with a count of 2 the first
            // call leaves 1 and does nothing else.
            case 4 -> {
                AN4Bm.AntiFRpGw_2 transaction = (AN4Bm.AntiFRpGw_2) obj;
                int newCount = --transaction.AIt;
                if (newCount == 0) {
                    int level = BFpsaTmjdzQwEro8.AMm_2.A2A3;
                    View view = (View) capturedVal;
                    BFpsaTmjdzQwEro8.AFK6G99Kuy9e8cSa_2.AN4Bm(view, null);
                    BFpsaTmjdzQwEro8.AMm_2.A2A3(view, null);
                    view.removeOnAttachStateChangeListener(transaction.AMm);
                }
            }
            case 7 -> {
                // Unregisters from the application context rather than from the passed context
                // itself.
                Context listener = ((Context) obj).getApplicationContext();
                Aq_fxNtImRVz.A_wQ_2 listener1 = (Aq_fxNtImRVz.A_wQ_2) capturedVal;
                listener.unregisterComponentCallbacks(listener1);
            }
            case 8 -> {
                Context callback = ((Context) obj).getApplicationContext();
                Aq_fxNtImRVz.A_xYUUnTW1n_2 checkpoint = (Aq_fxNtImRVz.A_xYUUnTW1n_2) capturedVal;
                callback.unregisterComponentCallbacks(checkpoint);
            }
            case 9 -> {
                ((SensorManager) obj).unregisterListener((AccelerometerListener) capturedVal);
            }
            // Only this branch allows a null manager; case 9 has no such check.
            default -> {
                SensorManager manager = (SensorManager) obj;
                if (manager != null) {
                    manager.unregisterListener((TiltSensorListener) capturedVal);
                }
            }
        }
    }

}
