package app.playlist;

import androidx.compose.runtime.Composer;

import app.font.ui.JunColors;
import app.music.ListenReport;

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

    /** ReportComponents.SectionTitle: a bold 15sp heading in the given colour. */
    public static void sectionTitle(String text, long color, Composer composer, int changed) {
        ReportComponents.SectionTitle(text, color, composer, changed);
    }

    /**
     * ReportComponents.SummaryCard(report, colors, accentColor, contrastAccent): the name trendChart
     * is the decompiled code's, the call with these four arguments is the summary card's.
     */
    public static void trendChart(ListenReport report, JunColors colors, long accentColor, long contrastAccent,
            Composer composer, int changed) {
        ReportComponents.SummaryCard(report, colors, accentColor, contrastAccent, composer, changed);
    }
}
