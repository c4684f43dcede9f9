package app.playlist;

import app.music.LyricLine;

/**
 * Holds the arguments of one drawRevealedText call so the same line can be drawn again with
 * identical inputs.
 */
public final class PlaybackJob extends D5tFK4XEQ9fzZSfi.ABUB2K8mHEys1GoA_2 implements D5g1KqZeU.A5ZsP1af2Xmdx_2 {
    public final LyricLine $word;
    public final long $startTime;
    public final long $endTime;
    public final long $duration;
    public final long $offset;
    public final int $xw;
    public final B0nTB4xN096W.AGcnVR5li_2 $timeColor;
    public final float $targetFontSize;
    public final AcQMMCXYbcDG9.AGcnVR5li_2 $source;
    public final int $timeState;

    public PlaybackJob(LyricLine word, long startTime, long endTime, long duration, long offset, int xw, B0nTB4xN096W.AGcnVR5li_2 timeColor, float targetFontSize, AcQMMCXYbcDG9.AGcnVR5li_2 source, int timeState) {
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
    public final Object AF1nC6RU8(Object composerArg, Object flagsArg) {
        AWlqa8MaT7Vh4LB.AHGG_JOp_2 composer = (AWlqa8MaT7Vh4LB.AHGG_JOp_2) composerArg;
        ((Number) flagsArg).intValue();
        // Bit 0 is always set on the stored flags before they are passed on, so the call sees its
        // arguments as changed even if timeState arrives as 0.
        int changedFlags = AWlqa8MaT7Vh4LB.A4HFKgPnk9deO_2.AgN2xTUcYKxJiqXh(this.$timeState | 1);
        LyricLine lyricLine = this.$word;
        long startTime = this.$startTime;
        long endTime = this.$endTime;
        long duration = this.$duration;
        long offset = this.$offset;
        int xw = this.$xw;
        B0nTB4xN096W.AGcnVR5li_2 timeColor = this.$timeColor;
        // The incoming flags argument is ignored; only the stored timeState decides the flags
        // passed here.
        ClockHolder.drawRevealedText(lyricLine, startTime, endTime, duration, offset, xw, timeColor, this.$targetFontSize, this.$source, composer, changedFlags);
        return CyAjc61OwLmM.AFcGYzjgBf_9_2.A2A3;
    }
}
