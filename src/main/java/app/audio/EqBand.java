package app.audio;

/**
 * A boost preset of the equalizer, saved by name under "eq_boost" and cleared when the user edits the
 * curve. The first commit names none of the presets, so none stand here; an unknown saved name reads
 * as no preset.
 */
public enum EqBand {
}
