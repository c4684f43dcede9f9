package app.playlist;

/** The picture of an empty list (the download manager's: a disc). */
public enum EmptyStateIcon {
    DISC
}
