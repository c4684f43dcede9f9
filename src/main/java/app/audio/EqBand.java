/*
 * Three preset curves. Each is a label plus a fixed list of EqAnchor points, built once when the
 * enum loads.
 */
package app.audio;

import java.util.Arrays;
import java.util.List;

/**
 * A boost preset of the equalizer, saved by name under "eq_boost" and cleared when the user edits the
 * curve. The first commit names none of its presets (its effects sheet lists them with their label), so
 * these three are plain ones written for the preset job: a bass, a vocal and a treble boost.
 */
public enum EqBand {
    /**
     * Each anchor is a frequency in Hz and a gainMb value, listed in rising frequency order. For
     * example, BASS falls from 600 at 31 Hz to 0 from 1000 Hz upward.
     */
    BASS("低音增强", new EqAnchor(31, 600), new EqAnchor(63, 500), new EqAnchor(125, 300), new EqAnchor(250, 100),
            new EqAnchor(1000, 0), new EqAnchor(16000, 0)),
    VOCAL("人声", new EqAnchor(63, -200), new EqAnchor(250, -100), new EqAnchor(1000, 200), new EqAnchor(2000, 400),
            new EqAnchor(4000, 300), new EqAnchor(16000, 0)),
    TREBLE("高音增强", new EqAnchor(31, 0), new EqAnchor(1000, 0), new EqAnchor(4000, 300), new EqAnchor(8000, 500),
            new EqAnchor(16000, 600));

    /** The name that the preset's chip shows. */
    public final String label;

    /** The preset's anchors (EqAnchor), which it sets as the curve when chosen. */
    public final List anchors;

    EqBand(String label, EqAnchor... anchors) {
        this.label = label;
        // Arrays.asList wraps the varargs array as a fixed-size list, so calling add or remove on
        // anchors throws UnsupportedOperationException.
        this.anchors = Arrays.asList(anchors);
    }
}
