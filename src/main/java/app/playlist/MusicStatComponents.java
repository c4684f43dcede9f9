package app.playlist;

import report.ReportComponents;

/**
 * Home of the name app.playlist.MusicStatComponents, under which the decompiled report items read the
 * report's grid sizes that report.ReportComponents holds. Only the members that a caller needs stand here.
 */
public final class MusicStatComponents {
    private MusicStatComponents() {
    }

    public static final float itemSize = ReportComponents.itemSize;
}
