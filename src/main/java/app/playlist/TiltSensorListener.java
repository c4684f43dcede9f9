/*
 * Sensor listener that turns the accelerometer's x reading into a tilt value written into the
 * caller's array. The array is held by reference, so the caller reads each update directly.
 */
package app.playlist;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

public final class TiltSensorListener implements SensorEventListener {
    public final float[] tilt;

    public TiltSensorListener(float[] fArr) {
        this.tilt = fArr;
    }

    @Override // android.hardware.SensorEventListener
    public final void onAccuracyChanged(Sensor sensor, int i) {
    }

    @Override // android.hardware.SensorEventListener
    public final void onSensorChanged(SensorEvent sensorEvent) {
        ChangeCheck.Intrinsics.checkNotNullParameter(sensorEvent, "event");
        if (sensorEvent.sensor.getType() != 1) {
            return;
        }
        // Dividing by standard gravity gives units of g, for example 4.903325 becomes 0.5, before
        // the result goes to a helper with -1 and 1. Only index 0 is written, so the array needs
        // at least one element.
        tilt[0] = com.google.crypto.tink.shaded.protobuf.AntiFRpGw_2.A_xYUUnTW1n(sensorEvent.values[0] / 9.80665f, -1.0f, 1.0f);
    }
}
