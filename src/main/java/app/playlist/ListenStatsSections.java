package app.playlist;

import androidx.compose.runtime.Composer;

import app.font.ui.JunColors;
import app.music.ListenReport;

import kotlin.jvm.functions.Function1;
import report.ReportComponents;

/**
 * Home of the name app.playlist.ListenStatsSections, which the report sheet's heat-map section
 * (ListenStatsItem) uses for the composables of report.ReportComponents. Only the members that a
 * caller needs stand here.
 */
public final class ListenStatsSections {
    private ListenStatsSections() {
    }

    /** ReportComponents.SectionTitle. */
    public static void SectionTitle(String text, long color, Composer composer, int changed) {
        ReportComponents.SectionTitle(text, color, composer, changed);
    }

    /** ReportComponents.TrendChart: the daily curve, selectedDay marked, a picked day to onSelectDay. */
    public static void TrendChart(ListenReport report, JunColors colors, Long selectedDay, Function1 onSelectDay,
            Composer composer, int changed) {
        ReportComponents.TrendChart(report, colors, selectedDay, onSelectDay, composer, changed);
    }

    /** ReportComponents.SongRankCard: the heat-map grid, a tapped HeatCell to onPickDay. */
    public static void SongRankCard(ListenReport report, JunColors colors, Function1 onPickDay, Composer composer,
            int changed) {
        ReportComponents.SongRankCard(report, colors, onPickDay, composer, changed);
    }

    /** ReportComponents.ColorLegend. */
    public static void ColorLegend(JunColors colors, long accentColor, Composer composer, int changed) {
        ReportComponents.ColorLegend(colors, accentColor, composer, changed);
    }
}
