/*
 * Maps a DownloadTask to a copy with a new DownloadStatus, and each shared constant fixes one
 * target state through its stage number. The shape, one DownloadTask in and one out, matches the
 * updater that DownloadTaskEditor.updateById applies to tasks with a given id. Most stages give
 * the same FAILED copy; only stages 1 and 3 produce DOWNLOADING.
 */
package app.audio2;

import kotlin.jvm.functions.Function1;

import app.music.DownloadStatus;
import app.music.DownloadTask;

public final class DownloadStateTransform extends kotlin.jvm.internal.Lambda implements Function1 {
    public static final DownloadStateTransform FAIL_INIT = new DownloadStateTransform(1, 0);
    public static final DownloadStateTransform START_DOWNLOAD = new DownloadStateTransform(1, 1);
    public static final DownloadStateTransform FAIL_RETRY = new DownloadStateTransform(1, 2);
    public static final DownloadStateTransform PROGRESS_HALF = new DownloadStateTransform(1, 3);
    public static final DownloadStateTransform FAIL_LATE = new DownloadStateTransform(1, 4);
    public static final DownloadStateTransform FAIL_FINAL = new DownloadStateTransform(1, 5);

    /**
     * Selects the branch in invoke: 0 to 4 each have their own case, and any other value,
     * including 5, falls to the default FAILED copy.
     */
    public final int stage;

    public DownloadStateTransform(int arity, int stage) {
        // Arity 1 tells the Kotlin Lambda base that invoke takes one argument, and every constant
        // passes 1.
        super(arity);
        this.stage = stage;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (stage) {
            case 0: {
                DownloadTask downloadtask = (DownloadTask) obj;
                // Rejects a null task before copying, reporting it under the name "it"; the same
                // check opens every case.
                ChangeCheck.Intrinsics.checkNotNullParameter(downloadtask, "it");
                return DownloadTask.copy$default(downloadtask, DownloadStatus.FAILED, 0, null, 0L, 991);
            }
            case 1: {
                DownloadTask downloadtask1 = (DownloadTask) obj;
                ChangeCheck.Intrinsics.checkNotNullParameter(downloadtask1, "it");
                return DownloadTask.copy$default(downloadtask1, DownloadStatus.DOWNLOADING, 0, null, 0L, 991);
            }
            case 2: {
                DownloadTask downloadtask2 = (DownloadTask) obj;
                ChangeCheck.Intrinsics.checkNotNullParameter(downloadtask2, "it");
                return DownloadTask.copy$default(downloadtask2, DownloadStatus.FAILED, 0, null, 0L, 991);
            }
            case 3: {
                DownloadTask downloadtask3 = (DownloadTask) obj;
                ChangeCheck.Intrinsics.checkNotNullParameter(downloadtask3, "it");
                // Unlike the other cases, this copy also passes 50 in the second argument and a
                // different last argument, so the result carries that value along with
                // DOWNLOADING.
                return DownloadTask.copy$default(downloadtask3, DownloadStatus.DOWNLOADING, 50, null, 0L, 927);
            }
            case 4: {
                DownloadTask downloadtask4 = (DownloadTask) obj;
                ChangeCheck.Intrinsics.checkNotNullParameter(downloadtask4, "it");
                return DownloadTask.copy$default(downloadtask4, DownloadStatus.FAILED, 0, null, 0L, 991);
            }
            default: {
                DownloadTask downloadtask5 = (DownloadTask) obj;
                ChangeCheck.Intrinsics.checkNotNullParameter(downloadtask5, "it");
                return DownloadTask.copy$default(downloadtask5, DownloadStatus.FAILED, 0, null, 0L, 991);
            }
        }
    }
}
