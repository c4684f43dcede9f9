/*
 * Packs two effect callbacks into one Function1, and kind chooses between them. Kind 0 is built
 * from a pager state and a coroutine scope and registers two key event handlers on a Builder: Up
 * and Down when enabled, otherwise Left and Right. Each handler wraps a SnapEffectLambda that may
 * scroll the pager. Kind 1 is built from a context and a float array and runs as a
 * DisposableEffect body. It registers a TiltSensorListener, which writes into that array, on the
 * default accelerometer and returns an object that holds the manager and the listener.
 */
package app.sensor;

import app.compose.internal.DeferredAction;
import app.composer.DisposableEffectScope;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function1;
import app.internal.Checks;
import app.internal.ContinuationBase;
import app.playlist.IndexedRunnable;
import app.playlist.TiltSensorListener;
import app.reflect.PropertyRef;
import app.result.UnitResult;
import app.sensorscope.Builder;
import app.sensorscope.Events;
import app.sensorscope.Handler;
import app.sensorscope.Keys;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;

public final class SensorEffectLambda extends ContinuationBase implements Function1 {
    // Selects which of the merged actions invoke() runs.
    public final int kind;
    /**
     * Holds the Context for kind 1 or the PagerState for kind 0; invoke casts it back to match.
     */
    public final Object $context;
    public final boolean $enabled;
    /**
     * Holds the shared float array for kind 1 or the CoroutineScope for kind 0.
     */
    public final Object $values;

    public SensorEffectLambda(Context context, boolean z, float[] fArr) {
        this.kind = 1;
        this.$context = context;
        this.$enabled = z;
        this.$values = fArr;
        super(1);
    }

    public SensorEffectLambda(boolean z, PagerState pagerState, CoroutineScope coroutineScope) {
        this.kind = 0;
        this.$enabled = z;
        this.$context = pagerState;
        this.$values = coroutineScope;
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Object obj2;
        switch (this.kind) {
            case 0:
                Builder builder = (Builder) obj;
                CoroutineScope coroutineScope = (CoroutineScope) this.$values;
                PagerState pagerState = (PagerState) this.$context;
                if (this.$enabled) {
                    // SnapEffectLambda kinds 0 and 1 launch a scroll only when canScrollBack or
                    // canScrollForward allows it.
                    SnapEffectLambda snapEffectLambda = new SnapEffectLambda(0, pagerState, coroutineScope);
                    PropertyRef[] properties = Keys.PROPERTIES;
                    builder.register(Events.Up, new Handler(null, snapEffectLambda));
                    SnapEffectLambda snapEffectLambda2 = new SnapEffectLambda(1, pagerState, coroutineScope);
                    builder.register(Events.Down, new Handler(null, snapEffectLambda2));
                } else {
                    // Kinds 2 and 3 run the same back and forward checks, here bound to the
                    // horizontal keys.
                    SnapEffectLambda snapEffectLambda3 = new SnapEffectLambda(2, pagerState, coroutineScope);
                    PropertyRef[] properties2 = Keys.PROPERTIES;
                    builder.register(Events.Left, new Handler(null, snapEffectLambda3));
                    SnapEffectLambda snapEffectLambda4 = new SnapEffectLambda(3, pagerState, coroutineScope);
                    builder.register(Events.Right, new Handler(null, snapEffectLambda4));
                }
                return UnitResult.INSTANCE;
            default:
                Checks.checkParameter((DisposableEffectScope) obj, "$this$DisposableEffect");
                // "sensor" is the SENSOR_SERVICE name; the instanceof check turns any other
                // result, including null, into a null manager.
                Object systemService = ((Context) this.$context).getSystemService("sensor");
                if (systemService instanceof SensorManager) {
                    obj2 = systemService;
                } else {
                    obj2 = null;
                }
                SensorManager sensorManager = (SensorManager) obj2;
                // Sensor type 1 is the accelerometer.
                Sensor defaultSensor = sensorManager != null ? sensorManager.getDefaultSensor(1) : null;
                float[] fArr = (float[]) this.$values;
                // When the effect is disabled or no accelerometer exists, the first array slot is
                // zeroed and no listener is registered.
                if (!this.$enabled || defaultSensor == null) {
                    fArr[0] = 0.0f;
                    return new IndexedRunnable(1);
                }
                TiltSensorListener tiltSensorListener = new TiltSensorListener(fArr);
                if (sensorManager != null) {
                    // A delay value of 1 is SensorManager.SENSOR_DELAY_GAME.
                    sensorManager.registerListener(tiltSensorListener, defaultSensor, 1);
                }
                // The returned DeferredAction receives both the manager and the listener it was
                // registered with.
                return new DeferredAction(sensorManager, 10, tiltSensorListener);
        }
    }
}
