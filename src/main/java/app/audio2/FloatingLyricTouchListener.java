/*
 * Moves a floating window by the finger's raw screen movement and saves where it ends up. The two
 * float holders keep the last raw touch point between calls. A down event seeds them. Each move
 * adds the rounded difference to the layout params, pushes the params to the window manager and
 * re-seeds the holders, so each step is measured from the previous event. Release or cancel writes
 * the params position to preferences.
 */
package app.audio2;

import android.content.SharedPreferences;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewManager;
import android.view.WindowManager;

import kotlin.math.MathKt;
import kotlin.ResultKt;
import kotlin.jvm.internal.Ref;

/**
 * Drags the floating lyric window and stores its position when the gesture ends.
 */
public final class FloatingLyricTouchListener implements View.OnTouchListener {
    /**
     * Mutable holder so the last raw x survives from one onTouch call to the next; $lastY does the
     * same for y.
     */
    public final Ref.FloatRef $lastX;
    public final Ref.FloatRef $lastY;
    public final WindowManager.LayoutParams $params;
    public FloatingLyricTouchListener(Ref.FloatRef touchPositionHolder, Ref.FloatRef touchPositionHolder2, WindowManager.LayoutParams layoutParams) {
        this.$lastX = touchPositionHolder;
        this.$lastY = touchPositionHolder2;
        this.$params = layoutParams;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        Ref.FloatRef $lastX;
        Ref.FloatRef $lastY;
        WindowManager.LayoutParams $params;
        boolean success;
        $lastX = this.$lastX;
        $lastY = this.$lastY;
        $params = this.$params;
        success = true;
        switch (event.getAction()) {
            // Action 0 is ACTION_DOWN; only the starting point is recorded, so the window does not
            // jump on the first move.
            case 0:
                $lastX.element = event.getRawX();
                $lastY.element = event.getRawY();
                break;
            // Up (1) and cancel (3) both save the current params position; nothing is written
            // while the preferences are unset, and apply stores asynchronously.
            case 1:
            case 3:
                SharedPreferences sharedPreferences = LyricsState.preferences;
                if (sharedPreferences != null) {
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    if (editor != null) {
                        SharedPreferences.Editor xEditor = editor.putInt("float_lyric_x", $params.x);
                        if (xEditor != null) {
                            SharedPreferences.Editor yEditor = xEditor.putInt("float_lyric_y", $params.y);
                            if (yEditor != null) {
                                yEditor.apply();
                            }
                        }
                    }
                }
                break;
            case 2:
                // Example: last raw x 100.0 and event raw x 112.6 give a delta of 12.6, which
                // rounds to 13 and is added to params.x.
                $params.x += MathKt.roundToInt(event.getRawX() - $lastX.element);
                $params.y += MathKt.roundToInt(event.getRawY() - $lastY.element);
                $lastX.element = event.getRawX();
                $lastY.element = event.getRawY();
                // Any exception from the layout update is swallowed, so the gesture keeps going
                // and the final position is still saved.
                try {
                    ViewManager manager = LyricsState.windowManager;
                    if (manager != null) {
                        manager.updateViewLayout(view, $params);
                    }
                } catch (Throwable th) {
                    ResultKt.createFailure(th);
                }
                break;
            // Other actions return false, reporting the event as not handled.
            default:
                success = false;
        }
        return success;
    }
}
