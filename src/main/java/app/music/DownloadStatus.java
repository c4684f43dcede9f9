/*
 * Marks where a song download stands. A task leaves DOWNLOADING for one of the two end states.
 */
package app.music;

/**
 * State of a song download ({@link DownloadTask#status}). Only the states that the code sets or
 * tests stand here: a task is DOWNLOADING while its file is fetched, then COMPLETED or FAILED.
 */
public enum DownloadStatus {
    DOWNLOADING,
    COMPLETED,
    FAILED
}
