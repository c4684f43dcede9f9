/*
 * Copies each accelerometer reading into three arrays owned by the caller, so the owner can poll
 * the latest x, y and z values without handling sensor callbacks itself.
 */
package app.playlist;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

public final class AccelerometerListener implements SensorEventListener {
    /**
     * Only element 0 of each array is written, so each array must have a length of at least one.
     */
    public final float[] xOut;
    public final float[] yOut;
    public final float[] zOut;

    public AccelerometerListener(float[] xOut, float[] yOut, float[] zOut) {
        this.xOut = xOut;
        this.yOut = yOut;
        this.zOut = zOut;
    }

    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public final void onSensorChanged(SensorEvent e) {
        ChangeCheck.Intrinsics.checkNotNullParameter(e, "e");
        float[] values = e.values;
        this.xOut[0] = values[0];
        this.yOut[0] = values[1];
        this.zOut[0] = values[2];
    }
}
