/*
 * BackgroundTask's haptics loop tests LOW first, so a bass onset wins over a higher one in the
 * same frame.
 */
package app.audio;

/**
 * Style of one haptic pulse in {@link Haptics#vibrateEffect}: LOW is the heavy pulse for bass (a plain
 * one-shot), HIGH the crisp pulse for sounds above the bass cutoff (a tick primitive).
 */
public enum HapticStrength {
    LOW,
    HIGH
}
