package app.playlist;

import androidx.compose.runtime.Composer;
import app.font.ui.JunColors;
import app.music.SongStat;
import kotlin.jvm.functions.Function0;
import report.ReportComponents;

/**
 * Home of the name app.playlist.MusicStatComponents, under which the decompiled report items read the
 * report's grid sizes and draw its song rows, which report.ReportComponents holds. Only the members that a caller needs stand here.
 */
public final class MusicStatComponents {
    private MusicStatComponents() {
    }

    public static final float itemSize = ReportComponents.itemSize;

    /** A ranked song row (ReportComponents.SummaryPage). */
    public static void SummaryPage(int rank, SongStat song, float share, JunColors colors, long secondAccent, long flame,
            Function0 onClick, Composer composer, int changed) {
        ReportComponents.SummaryPage(rank, song, share, colors, secondAccent, flame, onClick, composer, changed);
    }
}
