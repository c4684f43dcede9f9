/*
 * Holds two volatile settings that any thread may change and routes every named click hook to one
 * tick. Each hook therefore vibrates only when haptics are on and a vibrator is set.
 */
package app.background

import android.os.VibrationEffect
import android.os.Vibrator

/**
 * The app's haptic feedback: whether it is on (setting "haptics_enabled") and the vibrator it uses;
 * the view model sets both at start.
 */
object AppTaskRunner {
    /**
     * Volatile, so a change made on one thread is seen by the next tick on another thread.
     */
    @JvmField
    @Volatile
    var hapticsEnabled: Boolean = true

    @JvmField
    @Volatile
    var vibrator: Vibrator? = null

    /** A short tick on the vibrator, when haptic feedback is on. */
    @JvmStatic
    fun performTick() {
        // Does nothing while vibrator is still null. createPredefined and EFFECT_TICK require API
        // 29.
        if (hapticsEnabled) vibrator?.vibrate(VibrationEffect.createPredefined(VibrationEffect.EFFECT_TICK))
    }

    /** The click-feedback hook before a tap's action (TracedActionLambda): the haptic tick. */
    @JvmStatic
    fun enterTask() = performTick()

    /** The same hook before a tag's or a contact's action (TagDispatchLambda, ContactActionTask). */
    @JvmStatic
    fun prepare() = performTick()

    /** The same hook before ToggleLambda's default toggle. */
    @JvmStatic
    fun onToggle() = performTick()

    /** The same hook in ToggleEffect's other branch. */
    @JvmStatic
    fun prepareAlternate() = performTick()

    /** The same hook before TagDispatchLambda's other actions. */
    @JvmStatic
    fun release() = performTick()

    /** The same hook before a flag's toggle (FlagToggleLambda). */
    @JvmStatic
    fun run() = performTick()

    /** The same hook where the first commit marks a one-off action (TracedActionLambda). */
    @JvmStatic
    fun enterTaskOnce() = performTick()

    /** The same hook before a flag is set or cleared (StateUpdateTask). */
    @JvmStatic
    fun runTask() = performTick()

    /** The same hook before a code is sent (PasswordFormTask's mode 1). */
    @JvmStatic
    fun noteClick() = performTick()

    /** The same hook before a sign-in form is submitted (PasswordFormTask's mode 2). */
    @JvmStatic
    fun noteSubmit() = performTick()
}
