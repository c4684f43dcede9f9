/*
 * Holds the two values the comment view needs for a song: the thread id to load and the title to
 * show.
 */
package app.music;

/** The song whose comments open: the id of its comment thread (its NetEase id) and its title. */
public final class Track {
    public final String commentThreadId;
    public final String title;

    public Track(String commentThreadId, String title) {
        this.commentThreadId = commentThreadId;
        this.title = title;
    }
}
