/*
 * Immutable record of one song download, fixed at construction: identifiers, display text, a
 * DownloadStatus, progress, a local path, a file size and a creation value. To change a task,
 * copy$default builds a new instance that keeps the identity fields and createdAt and takes a new
 * status plus any unmasked progress, path or size. equals and hashCode cover all ten fields.
 */
package app.music;

import kotlin.jvm.internal.Intrinsics;

public final class DownloadTask {

    public final long taskId;

    public final long songId;

    public final String title;

    public final String artist;

    public final String neteaseId;

    public final DownloadStatus status;

    public final int progress;

    public final String localPath;

    public final long fileSize;

    public final long createdAt;

    /**
     * Throws on a null title, artist, neteaseId, status or localPath before any field is set; the
     * numeric fields are stored as given, and progress and fileSize are not range-checked.
     */
    public DownloadTask(long taskId, long songId, String title, String artist, String neteaseId, DownloadStatus status, int progress, String localPath, long fileSize, long createdAt) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(artist, "artist");
        Intrinsics.checkNotNullParameter(neteaseId, "neteaseId");
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(localPath, "localPath");
        this.taskId = taskId;
        this.songId = songId;
        this.title = title;
        this.artist = artist;
        this.neteaseId = neteaseId;
        this.status = status;
        this.progress = progress;
        this.localPath = localPath;
        this.fileSize = fileSize;
        this.createdAt = createdAt;
    }

    // The status is always replaced; progress (0x40), localPath (0x80) and fileSize (0x100) are kept when their mask bit is set.
    public static DownloadTask copy$default(DownloadTask downloadTask, DownloadStatus status, int progress, String localPath, long fileSize, int mask) {
        // taskId, songId, title, artist, neteaseId and createdAt always come from the source task,
        // whatever the mask, so a copy keeps its identity and creation value.
        long taskId = downloadTask.taskId;
        long songId = downloadTask.songId;
        String title = downloadTask.title;
        String artist = downloadTask.artist;
        String neteaseId = downloadTask.neteaseId;
        // Example: mask 0x140 (320) has bits 0x40 and 0x100 set, so progress and fileSize come
        // from downloadTask while localPath comes from the argument; mask 0 takes all three from
        // the arguments.
        int newProgress = (mask & 64) != 0 ? downloadTask.progress : progress;
        String newLocalPath = (mask & 128) != 0 ? downloadTask.localPath : localPath;
        long newFileSize = (mask & 256) != 0 ? downloadTask.fileSize : fileSize;
        long createdAt = downloadTask.createdAt;
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(artist, "artist");
        Intrinsics.checkNotNullParameter(neteaseId, "neteaseId");
        Intrinsics.checkNotNullParameter(newLocalPath, "localPath");
        // This method does not check the status argument for null, but the constructor rejects a
        // null status.
        return new DownloadTask(taskId, songId, title, artist, neteaseId, status, newProgress, newLocalPath, newFileSize, createdAt);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DownloadTask)) {
            return false;
        }
        DownloadTask downloadTask = (DownloadTask) obj;
        if (this.taskId == downloadTask.taskId && this.songId == downloadTask.songId && Intrinsics.areEqual(this.title, downloadTask.title) && Intrinsics.areEqual(this.artist, downloadTask.artist) && Intrinsics.areEqual(this.neteaseId, downloadTask.neteaseId) && this.status == downloadTask.status && this.progress == downloadTask.progress && Intrinsics.areEqual(this.localPath, downloadTask.localPath) && this.fileSize == downloadTask.fileSize && this.createdAt == downloadTask.createdAt) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order, multiplying the running value by 31 before each
        // addition; these are the fields equals compares, so equal tasks hash equally, and int
        // overflow wraps.
        return Long.hashCode(this.createdAt) + ((Long.hashCode(this.fileSize) + ((this.localPath.hashCode() + ((Integer.hashCode(this.progress) + ((this.status.hashCode() + ((this.neteaseId.hashCode() + ((this.artist.hashCode() + ((this.title.hashCode() + ((Long.hashCode(this.songId) + (Long.hashCode(this.taskId) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        // The task id is printed under the label id rather than taskId.
        return "DownloadTask(id=" + this.taskId + ", songId=" + this.songId + ", title=" + this.title + ", artist=" + this.artist + ", neteaseId=" + this.neteaseId + ", status=" + this.status + ", progress=" + this.progress + ", localPath=" + this.localPath + ", fileSize=" + this.fileSize + ", createdAt=" + this.createdAt + ")";
    }
}
