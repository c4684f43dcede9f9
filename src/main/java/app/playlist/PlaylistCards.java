package app.playlist;

import androidx.compose.runtime.Composer;

import app.font.ui.JunColors;
import app.music.ListenReport;

import kotlin.jvm.functions.Function1;

import report.ReportComponents;

/**
 * Home of the name app.playlist.PlaylistCards, which the decompiled code uses for the report
 * sheet's composables in report.ReportComponents. Only the members that a caller needs stand here.
 */
public final class PlaylistCards {
    private PlaylistCards() {
    }

    /** ReportComponents.SongRankCard: the heat-map grid card (CurveContentLambda restarts it). */
    public static void SongRankCard(ListenReport report, JunColors colors, Function1 onRangeChange, Composer composer,
            int changed) {
        ReportComponents.SongRankCard(report, colors, onRangeChange, composer, changed);
    }
}
