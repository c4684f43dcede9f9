/*
 * A static facade: it holds no state of its own, copies one size from ReportComponents, and
 * forwards the ranked song row call to it unchanged. Callers that name this class therefore draw
 * exactly what ReportComponents draws.
 */
package app.playlist;

import androidx.compose.runtime.Composer;

import app.font.ui.JunColors;
import app.music.SongStat;

import kotlin.jvm.functions.Function0;

import report.ReportComponents;

/**
 * Home of the name app.playlist.StatsComponents, which the decompiled code uses for the report
 * sheet's composables in report.ReportComponents. Only the members that a caller needs stand here.
 */
public final class StatsComponents {
    /**
     * The private constructor means there are no instances; every member is static.
     */
    private StatsComponents() {
    }

    /**
     * Copied once, when this class initialises, from ReportComponents.itemSize.
     */
    public static final float itemSize = ReportComponents.itemSize;

    /** ReportComponents.SummaryPage: one ranked song row (StatsItemContent restarts it). */
    public static void SummaryPage(int rank, SongStat song, float share, JunColors colors, long secondAccent, long flame,
            Function0 onClick, Composer composer, int changed) {
        // Every argument, including the composer and the changed bits, goes through as is, so
        // ReportComponents does all of the recomposition bookkeeping.
        ReportComponents.SummaryPage(rank, song, share, colors, secondAccent, flame, onClick, composer,
                changed);
    }
}
