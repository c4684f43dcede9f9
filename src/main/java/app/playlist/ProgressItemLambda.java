/*
 * Composes one row of a lazy song list for a given index. It reads the SongStat at that index,
 * turns its ms into a bar fraction of totalValue, remembers a click callback that passes the
 * song's id to handler, and draws SummaryPage with a 1-based rank followed by a 6-unit spacer. The
 * stored colors and paddings are passed unchanged to every row.
 */
package app.playlist;

import androidx.compose.foundation.layout.SizeKt;
import kotlin.ranges.RangesKt;
import java.util.List;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.font.ui.JunColors;
import app.music.SongStat;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

public final class ProgressItemLambda extends Lambda implements Function4 {
    public final List items;
    public final long totalValue;
    public final JunColors theme;
    public final long startPadding;
    public final long endPadding;
    public final Function1 handler;

    public ProgressItemLambda(List items, long totalValue, JunColors theme, long startPadding, long endPadding, Function1 handler) {
        super(4);
        this.items = items;
        this.totalValue = totalValue;
        this.theme = theme;
        this.startPadding = startPadding;
        this.endPadding = endPadding;
        this.handler = handler;
    }

    @Override
    public final Object invoke(Object t1, Object t2, Object t3, Object t4) {
        LazyItemScope itemScope = (LazyItemScope) t1;
        int index = ((Number) t2).intValue();
        Composer composer = (Composer) t3;
        int changedFlags = ((Number) t4).intValue();
        // When the caller leaves a parameter's bits unset, the composer is asked: scope bits
        // become 4 if changed or 2 if same, and index bits become 32 or 16.
        if ((changedFlags & 0x6) == 0) {
            changedFlags |= (composer.changed(itemScope) ? 4 : 2);
        }
        if ((changedFlags & 0x30) == 0) {
            changedFlags |= (composer.changed(index) ? 32 : 16);
        }
        // Skipping needs the caller-set 0x80 bit plus unchanged scope and index: 0x80 with both
        // unchanged gives 0x92 and skips, while a changed index gives 0xA2, masks to 0x82 and
        // recomposes.
        if ((changedFlags & 0x93) == 0x92 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The index must lie inside items, because List.get is called directly.
            SongStat s = (SongStat) this.items.get(index);
            composer.startReplaceableGroup(729356509);
            int position = index + 1;
            // share of the total, kept at a small minimum so the bar stays visible
            float clamp = RangesKt.coerceIn((float) s.ms / this.totalValue, 0.02f, 1.0f);
            composer.startReplaceableGroup(854824391);
            Function1 handler = this.handler;
            // The callback is rebuilt when the handler or the stat changes or the slot is empty;
            // otherwise the same instance goes to SummaryPage.
            boolean changedInstance = composer.changed(handler) | composer.changed(s);
            Object rememberedValue = composer.rememberedValue();
            if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new report.ClickCallback(() -> handler.invoke(s.songId), 21);
                composer.updateRememberedValue(rememberedValue);
            }
            Function0 action = (Function0) rememberedValue;
            composer.endReplaceableGroup();
            // The rank is 1-based, so index 0 shows as position 1.
            MusicStatComponents.SummaryPage(position, s, clamp, this.theme, this.startPadding, this.endPadding, action, composer, 0);
            LayoutKt.Spacer.Spacer(composer, androidx.compose.foundation.layout.A3XLSYs_2.A5xzq9(Modifier.Companion, 6));
            composer.endReplaceableGroup();
        }
        return ApiResult.Unit.INSTANCE;
    }
}
