/*
 * Edits the download task list held inside the shared PlayerUiState flow. Both operations read the
 * current state, build a new task list, and then publish a full state copy with only that list
 * swapped in through setValue. removeById can first delete the task's local file, and it looks the
 * task up before filtering the list so that the path is still available. updateById keeps the
 * list's order and length and rewrites only the tasks whose id matches.
 */
package app.audio2;

import ChangeCheck.Intrinsics;
import kotlin.jvm.functions.Function1;

import collections.CollectionSizes;
import kotlinx.coroutines.CoroutineScope;
import app.music.DownloadTask;
import app.player.PlayerUiState;
import kotlinx.coroutines.flow.MutableStateFlow;
import ResultHandler.PrivacyScreens;

import android.app.Application;
import android.content.SharedPreferences;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * Owns mutations for locally cached song downloads.
 */
public final class DownloadTaskEditor {
    public final Application application;
    public final SharedPreferences prefs;
    /**
     * Single holder of the task list; every edit replaces its value instead of changing the list
     * in place.
     */
    public final MutableStateFlow<PlayerUiState> state;
    public final CoroutineScope callback;

    public DownloadTaskEditor(Application application, SharedPreferences prefs, MutableStateFlow<PlayerUiState> state, CoroutineScope callback) {
        // Only prefs and state are checked for null; application and callback are stored without a
        // check.
        Intrinsics.checkNotNullParameter(prefs, "prefs");
        Intrinsics.checkNotNullParameter(state, "state");
        this.application = application;
        this.prefs = prefs;
        this.state = state;
        this.callback = callback;
    }

    public final void removeById(long id, boolean deleteFile) {
        // Linear search for the first task whose taskId equals id; if none matches, the loop
        // leaves downloadt0 null and no file is touched.
        Iterator iterator0 = ((PlayerUiState)state.getValue()).downloadTasks.iterator();
        Object downloadt0;
        while(true) {
            if(!iterator0.hasNext()) {
                downloadt0 = null;
                break;
            }
            downloadt0 = iterator0.next();
            if(((DownloadTask)downloadt0).taskId == id) {
                break;
            }
        }

        if(deleteFile && downloadt0 != null) {
            String localPath = ((DownloadTask)downloadt0).localPath;
            // An empty path means there is no local file, so deletion is skipped; File.delete
            // reports a missing file through its return value, which is ignored here.
            if((long)localPath.length() > 0L) {
                try {
                    new File(localPath).delete();
                }
                catch(Throwable throwable) {
                    // Any throwable from the delete is handed to failureOf and swallowed, so the
                    // list update below still runs.
                    PrivacyScreens.failureOf(throwable);
                }
            }
        }

        Object downloadt1 = state.getValue();
        Iterable iterable = ((PlayerUiState)state.getValue()).downloadTasks;
        ArrayList list = new ArrayList();
        // Drops every task with this id, not just the first one found above; with no match the new
        // list equals the old one, and the state is still republished.
        for(Object element: iterable) {
            if(((DownloadTask)element).taskId == id) {
                continue;
            }
            list.add(element);
        }
        // Copies the current state with the filtered list in the task-list slot; every other
        // argument is the same fixed set that updateById passes.
        PlayerUiState playeruistate = PlayerUiState.copy$default(((PlayerUiState)downloadt1), null, null, null, null, null, null,
                null, null, null, 0L, 0, false, 0L, 0L, false, null, null, null, false, null, null, false, 0.0F, 0.0F,
                0, false, false, false, false, null, 0L, null, null, false, null, false, null, null, null, false, null,
                null, false, null, null, 0, null, null, null, null, 0, false, 0, false, null, 0, null, null, null,
                false, null, null, null, false, false, null, null, false, false, null, false, null, null, null, false,
                null, 0, false, 0, 0, false, false, false, false, 0L, 0L, false, null, null, false, null, 0, 0.0F, null,
                null, null, false, 0, null, null, null, false, false, false, false, false, 0, 0, 0.0F, 0L, 0, false,
                0.0F, 0.0F, false, 0L, false, false, false, false, false, 0, 0, 0, 0, false, false, 0, false, 0, false,
                0, false, 0, false, 0, false, 0, 0L, 0L, null, null, 0, null, false, false, list, null, null, 0, null,
                0, false, -1, -1, -1, -1, 133169151);
        state.setValue(playeruistate);
    }

    public final void updateById(long id, Function1 updater) {
        Object downloadt3 = state.getValue();
        Iterable iterable = ((PlayerUiState)state.getValue()).downloadTasks;
        // The capacity is only a hint; the ArrayList still grows if more elements arrive.
        ArrayList list = new ArrayList(CollectionSizes.sizeOrDefault(iterable));
        for(Object element: iterable) {
            // Every task with a matching id goes through updater, so duplicates are each
            // rewritten, while the rest are kept as the same objects. Example: for ids 3, 7, 3 and
            // id 3, updater results land at positions 0 and 2, and task 7 stays unchanged at
            // position 1.
            list.add((((DownloadTask)element).taskId == id ? updater.invoke(element) : ((DownloadTask)element)));
        }
        // Publishes the mapped list through the same state copy that removeById uses; whatever the
        // updater returns is stored as it is.
        state.setValue(PlayerUiState.copy$default(((PlayerUiState)downloadt3), null, null, null, null, null, null,
                null, null, null, 0L, 0, false, 0L, 0L, false, null, null, null, false, null, null, false, 0.0F, 0.0F,
                0, false, false, false, false, null, 0L, null, null, false, null, false, null, null, null, false, null,
                null, false, null, null, 0, null, null, null, null, 0, false, 0, false, null, 0, null, null, null,
                false, null, null, null, false, false, null, null, false, false, null, false, null, null, null, false,
                null, 0, false, 0, 0, false, false, false, false, 0L, 0L, false, null, null, false, null, 0, 0.0F, null,
                null, null, false, 0, null, null, null, false, false, false, false, false, 0, 0, 0.0F, 0L, 0, false,
                0.0F, 0.0F, false, 0L, false, false, false, false, false, 0, 0, 0, 0, false, false, 0, false, 0, false,
                0, false, 0, false, 0, false, 0, 0L, 0L, null, null, 0, null, false, false, list, null, null, 0, null,
                0, false, -1, -1, -1, -1, 133169151));
    }
}
