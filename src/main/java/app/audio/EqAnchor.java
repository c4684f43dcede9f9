/*
 * Immutable value pairing an equalizer frequency with a gain; equality and hashing cover both
 * fields, so two anchors at one frequency with different gains are distinct.
 */
package app.audio;

/** Equalizer anchor: a frequency in Hz and a gain in mB. */
public final class EqAnchor {
    public final int freqHz;
    public final int gainMb;

    public EqAnchor(int freqHz, int gainMb) {
        this.freqHz = freqHz;
        this.gainMb = gainMb;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof EqAnchor)) {
            return false;
        }
        EqAnchor other = (EqAnchor) o;
        if (freqHz != other.freqHz) {
            return false;
        }
        return gainMb == other.gainMb;
    }

    @Override
    public final int hashCode() {
        // Mixes both fields so equal anchors hash alike; for example (1000, 0) gives 1000 * 31 + 0
        // = 31000.
        return Integer.hashCode(freqHz) * 31 + Integer.hashCode(gainMb);
    }

    @Override
    public final String toString() {
        return "EqAnchor(freqHz=" + freqHz + ", gainMb=" + gainMb + ")";
    }
}
