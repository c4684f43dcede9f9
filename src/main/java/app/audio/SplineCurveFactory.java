package app.audio;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/** Builds the spline curve from the default band anchors. */
public final class SplineCurveFactory extends Lambda implements Function0 {
    /**
     * The arity is 0 because create takes no arguments.
     */
    public static final SplineCurveFactory DEFAULT = new SplineCurveFactory(0);

    @Override
    public final Object invoke() {
        // bandAnchors is read each time create runs.
        return new SplineCurve(EqPresets.bandAnchors);
    }

    public SplineCurveFactory(int arity) {
        super(arity);
    }
}
