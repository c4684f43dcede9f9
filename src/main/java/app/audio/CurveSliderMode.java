/*
 * The constant names are what gets stored, so renaming a constant loses the saved choice.
 */
package app.audio;

/**
 * The equalizer's edit mode, saved by name under "eq_edit_mode": CURVE edits anchors that a spline
 * turns into band levels, SLIDER edits each band level directly.
 */
public enum CurveSliderMode {
    CURVE,
    SLIDER
}
