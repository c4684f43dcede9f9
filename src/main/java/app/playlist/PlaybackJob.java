/*
 * Composable callback that redraws revealed text by calling ClockHolder.drawRevealedText again
 * with the word, timing values, font, size and modifier captured at construction. The composer
 * comes from the first argument. The second argument's integer is read and discarded, and the
 * flags passed on are derived from the captured $timeState instead.
 */
package app.playlist;

import app.music.LyricLine;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontFamily;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class PlaybackJob extends Lambda implements Function2 {
    public final LyricLine $word;
    public final long $startTime;
    public final long $endTime;
    public final long $duration;
    public final long $offset;
    public final int $xw;
    public final FontFamily $timeColor;
    public final float $targetFontSize;
    public final Modifier $source;
    public final int $timeState;

    public PlaybackJob(LyricLine word, long startTime, long endTime, long duration, long offset, int xw, FontFamily timeColor, float targetFontSize, Modifier source, int timeState) {
        super(2);
        this.$word = word;
        this.$startTime = startTime;
        this.$endTime = endTime;
        this.$duration = duration;
        this.$offset = offset;
        this.$xw = xw;
        this.$timeColor = timeColor;
        this.$targetFontSize = targetFontSize;
        this.$source = source;
        this.$timeState = timeState;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        ((Number) flagsArg).intValue();
        // The lowest bit is forced on before the conversion, so a captured 6 reaches
        // AgN2xTUcYKxJiqXh as 7, and a 7 stays 7.
        int changedFlags = AWlqa8MaT7Vh4LB.A4HFKgPnk9deO_2.AgN2xTUcYKxJiqXh(this.$timeState | 1);
        LyricLine lyricLine = this.$word;
        long startTime = this.$startTime;
        long endTime = this.$endTime;
        long duration = this.$duration;
        long offset = this.$offset;
        int xw = this.$xw;
        FontFamily timeColor = this.$timeColor;
        ClockHolder.drawRevealedText(lyricLine, startTime, endTime, duration, offset, xw, timeColor, this.$targetFontSize, this.$source, composer, changedFlags);
        // The drawing call's own result is ignored, and the callback always returns the shared
        // A2A3 value.
        return CyAjc61OwLmM.AFcGYzjgBf_9_2.A2A3;
    }
}
