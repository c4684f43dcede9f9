/*
 * A no-argument callback that either runs onFinish when mode is 0 or passes the stored
 * pageToSelect, boxed, to onPageSelected, returning Unit in both cases.
 */
package app.playlist;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PageSelectAction extends Lambda implements Function0 {
    public final int mode;
    public final Function0 onFinish;
    public final Function1 onPageSelected;
    public final int pageToSelect;

    public PageSelectAction(int n, Function0 action, Function1 function1, int n2) {
        super(0);
        mode = n;
        onFinish = action;
        onPageSelected = function1;
        pageToSelect = n2;
    }

    @Override
    public final Object invoke() {
        // Any mode other than 0 takes the page branch, so onFinish is then never called.
        if (mode == 0) {
            onFinish.invoke();
        } else {
            onPageSelected.invoke(Integer.valueOf(pageToSelect));
        }
        return ApiResult.Unit.INSTANCE;
    }
}
