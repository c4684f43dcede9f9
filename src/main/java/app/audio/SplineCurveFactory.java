package app.audio;

import actions.Action;

import functions.LambdaBase;

/** Builds the spline curve from the default band anchors. */
public final class SplineCurveFactory extends LambdaBase implements Action {
    /**
     * The arity is 0 because create takes no arguments.
     */
    public static final SplineCurveFactory DEFAULT = new SplineCurveFactory(0);

    @Override
    public final Object create() {
        // bandAnchors is read each time create runs.
        return new SplineCurve(EqPresets.bandAnchors);
    }

    public SplineCurveFactory(int arity) {
        super(arity);
    }
}
