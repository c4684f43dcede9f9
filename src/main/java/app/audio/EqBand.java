package app.audio;

import java.util.List;

/**
 * A boost preset of the equalizer, saved by name under "eq_boost" and cleared when the user edits the
 * curve. The first commit names none of the presets, so none stand here; an unknown saved name reads
 * as no preset.
 */
public enum EqBand {
    ;

    /** The preset's anchors (EqAnchor), which it sets as the curve when chosen. */
    public final List anchors;

    EqBand(List anchors) {
        this.anchors = anchors;
    }
}
