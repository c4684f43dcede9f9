/*
 * Zero-argument factory behind PATH_POOL in PathDrawing; each invoke returns a new PathPool.
 */
package app.layer;

public final class PathFactory extends ChangeCheck.LambdaBase implements ComposeFunctions.Action {
    public static final PathFactory INSTANCE = new PathFactory(0);

    public PathFactory(int arity) {
        super(arity);
    }

    @Override // ComposeFunctions.Action
    public final Object invoke() {
        return new pathpool.PathPool();
    }
}
