package app.animation;

/**
 * Shared no-argument lambda that always yields true.
 */
public final class AlwaysTrueLambda extends ChangeCheck.ArityLambda implements ComposeFunctions.Action {
    public static final AlwaysTrueLambda INSTANCE = new AlwaysTrueLambda(0);

    @Override
    public final Object invoke() {
        return Boolean.TRUE;
    }

    public AlwaysTrueLambda(int i) {
        super(i);
    }
}
