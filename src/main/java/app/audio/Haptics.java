/*
 * Keeps process-wide haptic settings and bookkeeping as static fields and plays single pulses.
 * vibrateEffect picks an API path by style and SDK level: LOW goes straight to a one-shot, other
 * styles fall through a composed primitive, a predefined effect and a one-shot in turn, stopping
 * at the first that plays. alertHapticCount reads the shared vibrator and durationMs fields, so
 * vibrator must be assigned before it does anything. reset clears the timestamps, levels, counters
 * and enable flags but leaves the volatile settings and vibrator untouched.
 */
package app.audio;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.VibrationEffect;
import android.os.Vibrator;

import app.background.BackgroundTask;

import com.google.crypto.tink.shaded.protobuf.AntiFRpGw_2;

import kotlin.Result;
import kotlin.ResultKt;

public final class Haptics {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static volatile boolean enabled = false;
    public static volatile int intensity = 1;
    public static volatile int durationMs = 20;
    public static volatile int repeatCount = 5;
    public static volatile int pulseIntervalMs = 250;
    /** When set, the predefined-effect strength follows the requested scale. */
    public static volatile boolean varyIntensity = false;

    public static Vibrator vibrator;

    public static long lastVibrationTime = 0;
    public static float lastIntensity = 0f;

    public static long lastPlayTime = 0L;

    public static float levelA = 0f;
    public static float levelB = 0f;
    public static float levelC = 0f;
    public static float levelD = 0f;
    public static float levelE = 0f;
    public static float levelF = 0f;

    public static boolean primitivesEnabled = true;
    public static boolean predefinedEnabled = true;
    public static boolean amplitudeEnabled = true;

    public static long lastTapTime = 0L;
    public static long lastSwitchTime = 0L;
    public static long lastEventTime = 0L;
    public static int eventCount = 0;

    public static final BackgroundTask lock = new BackgroundTask(2);

    /** Reset the cached haptic state. */
    public static void reset() {
        lastPlayTime = 0L;
        levelA = 0f;
        levelB = 0f;
        levelC = 0f;
        levelD = 0f;
        levelE = 0f;
        levelF = 0f;
        primitivesEnabled = true;
        predefinedEnabled = true;
        amplitudeEnabled = true;
        lastTapTime = 0L;
        lastSwitchTime = 0L;
        lastEventTime = 0L;
        lastIntensity = 0f;
        eventCount = 0;
    }

    /**
     * Play one haptic pulse of the given style and level (0..2). LOW uses a
     * plain one-shot; other styles try a composed primitive, then a
     * predefined effect, then a one-shot fallback.
     */
    public static void vibrateEffect(
        Vibrator vib,
        HapticStrength style,
        int level,
        int duration,
        float scale
    ) {
        // Base amplitude 110 applies to level 0; level 1 raises it to 190 and any other level to
        // 255, both in the LOW path and in the final fallback.
        int amplitude = 110;
        if (style == HapticStrength.LOW) {
            float clamped = AntiFRpGw_2.A_xYUUnTW1n(scale, 0.0F, 1.0F);
            if (level != 0) {
                if (level != 1) {
                    amplitude = 255;
                } else {
                    amplitude = 190;
                }
            }
            // The amplitude is multiplied by the scale and then passed with the bounds 45 and 255;
            // for level 1 at scale 0.5 the product is (int) 95.
            int oneShotAmplitude = AntiFRpGw_2.AaA0kA4B_bYqmW8T((int) (amplitude * clamped), 45, 255);
            long oneShotMs = AntiFRpGw_2.AaA0kA4B_bYqmW8T(duration, 8, 32);
            try {
                int sdk = Build.VERSION.SDK_INT;
                // A one-shot with amplitude needs API 26 and hardware amplitude control; without
                // it, API 29 and above use a predefined click, and older devices get a
                // duration-only vibration.
                if (sdk >= 26 && vib.hasAmplitudeControl()) {
                    vib.vibrate(VibrationEffect.createOneShot(oneShotMs, oneShotAmplitude));
                } else if (sdk >= 29) {
                    vib.vibrate(VibrationEffect.createPredefined(VibrationEffect.EFFECT_CLICK));
                } else {
                    vib.vibrate(oneShotMs);
                }
            } catch (Throwable e) {
                // Any exception from the vibrator is caught and dropped, so a failing pulse ends
                // the call silently.
                ResultKt.createFailure(e);
            }
            return;
        }
        float clamped = AntiFRpGw_2.A_xYUUnTW1n(scale, 0.0F, 1.0F);
        float base = level != 0 ? level != 1 ? 1.0F : 0.84F : 0.62F;
        // HIGH style multiplies by 0.78; for level 1 at scale 1.0 that is 0.84 * 0.78 ≈ 0.655,
        // inside the 0.4..1.0 bounds, while level 0 at scale 0.5 gives 0.31, below the lower
        // bound.
        float primitiveScale = AntiFRpGw_2.A_xYUUnTW1n(
            base * clamped * (style == HapticStrength.HIGH ? 0.78F : 1.0F), 0.4F, 1.0F);
        int effectId = 0;
        if (Build.VERSION.SDK_INT >= 30) {
            // 7 = PRIMITIVE_TICK, 1 = PRIMITIVE_CLICK
            int primitive;
            if (style == HapticStrength.HIGH) {
                primitive = 7;
            } else {
                primitive = 1;
            }
            Object result;
            try {
                boolean played;
                // The composition is only attempted when the device supports the chosen primitive;
                // otherwise played is false and control moves on to the predefined effect.
                if (vib.areAllPrimitivesSupported(primitive)) {
                    vib.vibrate(VibrationEffect.startComposition().addPrimitive(primitive, primitiveScale).compose());
                    played = true;
                } else {
                    played = false;
                }
                result = played;
            } catch (Throwable e) {
                result = ResultKt.createFailure(e);
            }
            // A caught exception counts as not played, so only a successful composition returns
            // early.
            if ((Boolean) (result instanceof Result.Failure ? Boolean.FALSE : result)) {
                return;
            }
        }
        if (Build.VERSION.SDK_INT >= 29) {
            int bias;
            switch (style) {
                case LOW:
                    bias = 0;
                    break;
                default:
                    bias = 1;
                    break;
            }
            // Non-LOW styles add a bias of 1, so level 1 gives step 1 and keeps effectId 0 (a
            // click), and level 2 gives step 2 (a heavy click); with varyIntensity a scale below
            // 0.55 subtracts one, turning level 1 into a tick.
            int step = AntiFRpGw_2.AaA0kA4B_bYqmW8T(
                level - 1 + (varyIntensity ? bias + (scale < 0.55F ? -1 : scale > 0.85F ? 1 : 0) : bias), 0, 2);
            // 2 = EFFECT_TICK, 0 = EFFECT_CLICK, 5 = EFFECT_HEAVY_CLICK
            if (step != 0) {
                if (step != 1) {
                    effectId = 5;
                }
            } else {
                effectId = 2;
            }
            Object result;
            try {
                vib.vibrate(VibrationEffect.createPredefined(effectId));
                result = Boolean.TRUE;
            } catch (Throwable e) {
                result = ResultKt.createFailure(e);
            }
            // As with the primitive, a failure here falls through to the one-shot fallback.
            if ((Boolean) (result instanceof Result.Failure ? Boolean.FALSE : result)) {
                return;
            }
        }
        if (level != 0) {
            if (level != 1) {
                amplitude = 255;
            } else {
                amplitude = 190;
            }
        }
        // The fallback uses a higher floor of 60; level 0 at scale 1.0 keeps amplitude 110.
        int fallbackAmplitude = AntiFRpGw_2.AaA0kA4B_bYqmW8T((int) (amplitude * clamped), 60, 255);
        long fallbackMs;
        // The fallback pulse length is fixed at 12 ms for HIGH and 16 ms for the other styles.
        if (style == HapticStrength.HIGH) {
            fallbackMs = 12L;
        } else {
            fallbackMs = 16L;
        }
        try {
            if (Build.VERSION.SDK_INT >= 26 && vib.hasAmplitudeControl()) {
                vib.vibrate(VibrationEffect.createOneShot(fallbackMs, fallbackAmplitude));
            } else {
                vib.vibrate(fallbackMs);
            }
        } catch (Throwable e) {
            ResultKt.createFailure(e);
        }
    }

    /**
     * Play one LOW-style haptic pulse at [level] (clamped to 0..2),
     * using [durationMs] as the pulse length.
     */
    public static void alertHapticCount(int level) {
        HapticStrength strength = HapticStrength.LOW;
        Vibrator vib = vibrator;
        // Without an assigned vibrator, or on hardware that reports none, the call does nothing.
        if (vib == null) return;
        if (!vib.hasVibrator()) return;
        vibrateEffect(vib, strength, AntiFRpGw_2.AaA0kA4B_bYqmW8T(level, 0, 2), durationMs, 1.0F);
    }
}
