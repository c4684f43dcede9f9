package app.background

import android.os.Vibrator

/**
 * The app's haptic feedback: whether it is on (setting "haptics_enabled") and the vibrator it uses;
 * the view model sets both at start.
 */
object AppTaskRunner {
    @JvmField
    @Volatile
    var hapticsEnabled: Boolean = true

    @JvmField
    @Volatile
    var vibrator: Vibrator? = null
}
