/*
 * A stateless Function1, shared through INSTANCE, that turns one EqAnchor into its text form for
 * the saved anchor list.
 */
package app.audio;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Formats an equalizer anchor as "freqHz:gainMb", the form that {@link EqualizerStore#load} splits
 * back on ':' when it reads "eq_anchors".
 */
public final class AnchorFormatter extends Lambda implements Function1 {
    public static final AnchorFormatter INSTANCE = new AnchorFormatter();

    public AnchorFormatter() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        EqAnchor anchor = (EqAnchor) o;
        // An anchor at 1000 Hz with a gain of 200 yields "1000:200".
        return anchor.freqHz + ":" + anchor.gainMb;
    }
}
