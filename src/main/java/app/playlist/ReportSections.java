package app.playlist;

import report.ReportComponents;

/**
 * Home of the name app.playlist.ReportSections, which the decompiled code uses for the report
 * sheet's composables in report.ReportComponents. Only the members that a caller needs stand here.
 */
public final class ReportSections {
    private ReportSections() {
    }

    /** ReportComponents.fadeByLevel: the heat-map colour of a level (0 the empty colour). */
    public static long fadeByLevel(int level, long color, long tint) {
        return ReportComponents.fadeByLevel(level, color, tint);
    }
}
