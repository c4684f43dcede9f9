package report;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.font.ui.JunColors;
import app.music.SongStat;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/** Restart lambda of ReportComponents.SummaryPage: it calls the ranked song row again with the same arguments. */
public final class SummaryPageRestart extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final int rank;
    public final SongStat song;
    public final float share;
    public final JunColors colors;
    public final long secondAccent;
    public final long flame;
    public final Function0 onClick;
    public final int changed;

    public SummaryPageRestart(int rank, SongStat song, float share, JunColors colors, long secondAccent, long flame,
            Function0 onClick, int changed) {
        super(2);
        this.rank = rank;
        this.song = song;
        this.share = share;
        this.colors = colors;
        this.secondAccent = secondAccent;
        this.flame = flame;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        ReportComponents.SummaryPage(rank, song, share, colors, secondAccent, flame, onClick, (ComposerImpl) composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
