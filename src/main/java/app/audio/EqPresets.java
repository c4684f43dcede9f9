/*
 * Holds the default equalizer shape as thirteen anchors and a lazily built spline over them,
 * created by SplineCurveFactory.DEFAULT from bandAnchors on first read of curve.
 */
package app.audio;

import kotlin.collections.CollectionsKt;

import kotlin.LazyKt;

import kotlin.Lazy;

import java.util.List;

public abstract class EqPresets {
    /**
     * Gains in mB from 20 Hz to 20000 Hz, rising at both ends and dipping to -60 at 4000 Hz.
     */
    public static final List<EqAnchor> bandAnchors = CollectionsKt.listOf(new EqAnchor[] {
        new EqAnchor(20, 450),
        new EqAnchor(32, 520),
        new EqAnchor(60, 600),
        new EqAnchor(120, 420),
        new EqAnchor(250, 190),
        new EqAnchor(500, 60),
        new EqAnchor(1000, 0),
        new EqAnchor(2500, 0),
        new EqAnchor(4000, -60),
        new EqAnchor(6000, 60),
        new EqAnchor(10000, 240),
        new EqAnchor(16000, 380),
        new EqAnchor(20000, 420),
    });

    /** Spline built lazily from [bandAnchors] on first access. */
    public static final Lazy curve = LazyKt.lazy(SplineCurveFactory.DEFAULT);
}
