/*
 * Wraps a fixed index and a one-argument callback into a no-argument function, so a caller can
 * later fire the callback for that index without holding the index itself. The mode chosen at
 * construction decides whether a task run comes before the callback.
 */
package app.playlist;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


/**
 * 捕获 index 与回调，无参调用时以 index 调用回调。
 * mode 0、1 会先执行 {@code MeasureHolder.AppTaskRunner.runTask()}。
 */
public final class IndexedSelectionAction extends Lambda implements Function0 {
    public final int mode;
    public final Function1 callback;
    public final int index;

    public IndexedSelectionAction(int index, int mode, Function1 callback) {
        // Arity 0 matches Function0. Every mode invokes the callback with the boxed index and
        // returns the same Unit instance.
        super(0);
        this.mode = mode;
        this.callback = callback;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                MeasureHolder.AppTaskRunner.runTask();
                Integer idx = Integer.valueOf(index);
                this.callback.invoke(idx);
                return ApiResult.Unit.INSTANCE;

            case 1:
                MeasureHolder.AppTaskRunner.runTask();
                Integer idx2 = Integer.valueOf(index);
                this.callback.invoke(idx2);
                return ApiResult.Unit.INSTANCE;

            case 2:
                Integer idx3 = Integer.valueOf(index);
                this.callback.invoke(idx3);
                return ApiResult.Unit.INSTANCE;

            default:
                Integer idx4 = Integer.valueOf(index);
                this.callback.invoke(idx4);
                return ApiResult.Unit.INSTANCE;
        }
    }
}
