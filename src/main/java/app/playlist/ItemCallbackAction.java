package app.playlist;

import app.music.DownloadTask;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** A download row's action: the callback with the row's task (the tag tells the section, 3 the failed row's retry). */
public final class ItemCallbackAction extends Lambda implements Function0 {
    public final Function1 callback;
    public final DownloadTask task;
    public final int tag;

    public ItemCallbackAction(Function1 callback, DownloadTask task, int tag) {
        super(0);
        this.callback = callback;
        this.task = task;
        this.tag = tag;
    }

    @Override
    public Object invoke() {
        callback.invoke(task);
        return Unit.INSTANCE;
    }
}
