/*
 * An immutable value holding the equalizer's settings: whether it is available, each band's center
 * frequency and level, the level bounds, an optional boost band, the loudness flag and strength,
 * the edit mode and the curve anchors. The constructor rejects null lists and edit mode, but boost
 * may be null. copy builds a changed state field by field under a bit mask. equals and hashCode
 * cover all ten fields, so replacing the state with an equal one compares equal, and isActive
 * reports whether any of these settings alter the sound.
 */
package app.audio;

import ClickAction.HashCombiner;
import ComposeUpdater.HashHelper;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

/**
 * The playback equalizer's complete observable state.
 */
public final class EqualizerState {
    public final boolean available;
    public final List centerFreqsHz;
    public final List levelsMb;
    public final int minLevelMb;
    public final int maxLevelMb;
    public final EqBand boost;
    public final boolean loudness;
    public final int loudnessStrength;
    public final CurveSliderMode editMode;
    public final List anchors;

    public EqualizerState(boolean available, List centerFreqsHz, List levelsMb, int minLevelMb, int maxLevelMb, EqBand boost, boolean loudness, int loudnessStrength, CurveSliderMode editMode, List anchors) {
        Intrinsics.checkNotNullParameter(centerFreqsHz, "centerFreqsHz");
        Intrinsics.checkNotNullParameter(levelsMb, "levelsMb");
        Intrinsics.checkNotNullParameter(editMode, "editMode");
        Intrinsics.checkNotNullParameter(anchors, "anchors");
        this.available = available;
        this.centerFreqsHz = centerFreqsHz;
        this.levelsMb = levelsMb;
        this.minLevelMb = minLevelMb;
        this.maxLevelMb = maxLevelMb;
        this.boost = boost;
        this.loudness = loudness;
        this.loudnessStrength = loudnessStrength;
        this.editMode = editMode;
        this.anchors = anchors;
    }

    // A set bit in mask keeps this state's value for the matching field.
    public static EqualizerState copy(EqualizerState state, ArrayList levelsMb, EqBand boost, boolean loudness, int loudnessStrength, CurveSliderMode editMode, List anchors, int mask) {
        // With bit 1 clear, available becomes false, since copy takes no available argument.
        boolean av2 = (mask & 1) != 0 ? state.available : false;
        // centerFreqsHz, minLevelMb and maxLevelMb have no parameters and are always copied from
        // state, so mask bits 2, 8 and 16 have no effect.
        List c = state.centerFreqsHz;
        List lvl = (mask & 4) != 0 ? state.levelsMb : levelsMb;
        int mn = state.minLevelMb;
        int mx = state.maxLevelMb;
        // With bit 32 clear, the boost argument is taken even when it is null, which clears the
        // boost.
        EqBand bo = (mask & 32) != 0 ? state.boost : boost;
        boolean ld = (mask & 64) != 0 ? state.loudness : loudness;
        int ls = (mask & 128) != 0 ? state.loudnessStrength : loudnessStrength;
        CurveSliderMode em = (mask & 256) != 0 ? state.editMode : editMode;
        List an = (mask & 512) != 0 ? state.anchors : anchors;
        state.getClass();
        Intrinsics.checkNotNullParameter(c, "centerFreqsHz");
        Intrinsics.checkNotNullParameter(lvl, "levelsMb");
        Intrinsics.checkNotNullParameter(em, "editMode");
        Intrinsics.checkNotNullParameter(an, "anchors");
        return new EqualizerState(av2, c, lvl, mn, mx, bo, ld, ls, em, an);
    }

    /**
     * True only when the state is available and either some band level is nonzero or loudness is
     * on; an empty levels list falls through to the loudness flag. Example: available, levels [0,
     * 0, 0] and loudness off gives false, while levels [0, 300, 0] returns true at the second
     * band.
     */
    public final boolean isActive() {
        if (!this.available) {
            return false;
        }
        List list = this.levelsMb;
        if (list != null && !list.isEmpty()) {
            for (Object obj : list) {
                if (((Number) obj).intValue() != 0) {
                    return true;
                }
            }
        }
        return this.loudness;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EqualizerState)) {
            return false;
        }
        EqualizerState equalizerState = (EqualizerState) obj;
        boolean otherAvailable = equalizerState.available;
        boolean thisAvailable = this.available;
        // The lists are compared by content through Intrinsics.areEqual, while boost and editMode
        // are compared by identity with !=.
        if (thisAvailable != otherAvailable || !Intrinsics.areEqual(this.centerFreqsHz, equalizerState.centerFreqsHz) || !Intrinsics.areEqual(this.levelsMb, equalizerState.levelsMb) || this.minLevelMb != equalizerState.minLevelMb || this.maxLevelMb != equalizerState.maxLevelMb || this.boost != equalizerState.boost || this.loudness != equalizerState.loudness || this.loudnessStrength != equalizerState.loudnessStrength || this.editMode != equalizerState.editMode || !Intrinsics.areEqual(this.anchors, equalizerState.anchors)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes in every field that equals compares, in the same order, with a null boost
        // contributing 0.
        int result = HashCombiner.combineInt(this.maxLevelMb, HashCombiner.combineInt(this.minLevelMb, HashHelper.combineObject(HashHelper.combineObject(Boolean.hashCode(this.available) * 31, 31, this.centerFreqsHz), 31, this.levelsMb), 31), 31);
        EqBand eqBand = this.boost;
        return this.anchors.hashCode() + ((this.editMode.hashCode() + HashCombiner.combineInt(this.loudnessStrength, HashHelper.combineBoolean((result + (eqBand == null ? 0 : eqBand.hashCode())) * 31, 31, this.loudness), 31)) * 31);
    }

    @Override
    public final String toString() {
        return "EqualizerState(available=" + this.available + ", centerFreqsHz=" + this.centerFreqsHz + ", levelsMb=" + this.levelsMb + ", minLevelMb=" + this.minLevelMb + ", maxLevelMb=" + this.maxLevelMb + ", boost=" + this.boost + ", loudness=" + this.loudness + ", loudnessStrength=" + this.loudnessStrength + ", editMode=" + this.editMode + ", anchors=" + this.anchors + ")";
    }
}
