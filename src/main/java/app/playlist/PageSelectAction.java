package app.playlist;

public final class PageSelectAction extends ChangeCheck.LambdaBase implements ComposeFunctions.Action {
    public final int mode;
    public final ComposeFunctions.Action onFinish;
    public final ComposeFunctions.Function1 onPageSelected;
    public final int pageToSelect;

    public PageSelectAction(int n, ComposeFunctions.Action action, ComposeFunctions.Function1 function1, int n2) {
        super(0);
        mode = n;
        onFinish = action;
        onPageSelected = function1;
        pageToSelect = n2;
    }

    /**
     * Mode 0 runs the finish action; any other mode reports pageToSelect to onPageSelected.
     */
    @Override
    public final Object invoke() {
        if (mode == 0) {
            onFinish.invoke();
        } else {
            onPageSelected.invoke(Integer.valueOf(pageToSelect));
        }
        return ApiResult.Unit.INSTANCE;
    }
}
