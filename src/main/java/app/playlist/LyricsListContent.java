/*
 * Forwards a fixed set of captured values to ChipComposablesKt.showLyricsPanel, serving as the
 * two-argument composable function for that panel. The incoming change flags are read and
 * discarded. Instead, paddingStart (with its lowest bit forced on) and paddingEnd pass through
 * normalizeIndex and are passed after the composer, followed by index.
 */
package app.playlist;

import app.font.ui.ThemeColors;
import app.layer.LayerColors;
import java.util.List;

/**
 * Every field is set once in the constructor and only forwarded by invoke, never changed.
 */
public final class LyricsListContent extends ChangeCheck.LambdaBase implements ComposeFunctions.Function2 {

    public final List lines;
    public final boolean isCompact;
    public final long startTime;
    public final long durationMs;
    public final String title;
    public final String subtitle;
    public final ThemeColors theme;
    public final LayerColors colors;
    public final List items;
    public final ComposeFunctions.Function1 onClick;
    public final int align;
    public final int maxLines;
    public final float fontSize;
    public final boolean highlighted;
    public final long lastUpdateTime;
    public final ComposeFunctions.Function1 onSelect;
    public final ComposeFunctions.Action onLeave;
    public final ComposeFunctions.Action onEnter;
    public final int paddingStart;
    public final int paddingEnd;
    public final int index;

    public LyricsListContent(List lines, boolean isCompact, long startTime, long durationMs,
                             String title, String subtitle, ThemeColors theme, LayerColors colors,
                             List items, ComposeFunctions.Function1 onClick, int align, int maxLines,
                             float fontSize, boolean highlighted, long lastUpdateTime,
                             ComposeFunctions.Function1 onSelect, ComposeFunctions.Action onLeave,
                             ComposeFunctions.Action onEnter, int paddingStart, int paddingEnd, int index) {
        // Arity 2 matches invoke(composer, flags).
        super(2);
        this.lines = lines;
        this.isCompact = isCompact;
        this.startTime = startTime;
        this.durationMs = durationMs;
        this.title = title;
        this.subtitle = subtitle;
        this.theme = theme;
        this.colors = colors;
        this.items = items;
        this.onClick = onClick;
        this.align = align;
        this.maxLines = maxLines;
        this.fontSize = fontSize;
        this.highlighted = highlighted;
        this.lastUpdateTime = lastUpdateTime;
        this.onSelect = onSelect;
        this.onLeave = onLeave;
        this.onEnter = onEnter;
        this.paddingStart = paddingStart;
        this.paddingEnd = paddingEnd;
        this.index = index;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        ComposerHolder.Composer composer = (ComposerHolder.Composer) arg0;
        ((Number) arg1).intValue();
        // OR with 1 sets bit 0 before normalizing, so 4 becomes 5 while 5 stays 5.
        int normalizedStart = ComposerHolder.ComposeSlotWriter.normalizeIndex(paddingStart | 1);
        int normalizedEnd = ComposerHolder.ComposeSlotWriter.normalizeIndex(paddingEnd);
        String title = this.title;
        String subtitle = this.subtitle;
        ComposeFunctions.Function1 onSelect = this.onSelect;
        int index = this.index;
        // Arguments must follow showLyricsPanel's parameter order exactly: eighteen values first,
        // then the composer, then the two normalized values and index.
        ChipComposablesKt.showLyricsPanel(
                lines,
                isCompact,
                startTime,
                durationMs,
                title,
                subtitle,
                theme,
                colors,
                items,
                onClick,
                align,
                maxLines,
                fontSize,
                highlighted,
                lastUpdateTime,
                onSelect,
                onLeave,
                onEnter,
                composer,
                normalizedStart,
                normalizedEnd,
                index
        );
        // The panel call's result is not used; Unit is returned as the function result.
        return ApiResult.Unit.INSTANCE;
    }
}
