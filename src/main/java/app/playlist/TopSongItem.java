/*
 * Lazy-list item body that draws the report's trend chart through ReportSections.trendChart, then
 * adds a 16-unit spacer below it. It hands over the ListenReport, the JunColors value and the
 * start and end millis, and it skips recomposition under the same changed-flag test as the other
 * report items.
 */
package app.playlist;

import app.font.ui.JunColors;
import app.music.ListenReport;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.ui.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class TopSongItem extends Lambda implements Function3 {
    public final long $endMillis;
    public final ListenReport $songs;
    public final JunColors $timeRange;
    public final long $startMillis;

    public TopSongItem(ListenReport songs, JunColors timeRange, long startMillis, long endMillis) {
        super(3);
        this.$songs = songs;
        this.$timeRange = timeRange;
        this.$startMillis = startMillis;
        this.$endMillis = endMillis;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LazyItemScope itemScope = (LazyItemScope) obj;
        Composer composer = (Composer) obj2;
        int changed = ((Number) obj3).intValue();
        ChangeCheck.Intrinsics.checkNotNullParameter(itemScope, "$this$item");
        // Skip when nothing changed since the last composition
        if ((changed & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The chart arguments are fixed at construction, so each recomposition of this item
            // draws from the same report and time span.
            ReportSections.trendChart(this.$songs, this.$timeRange, this.$startMillis, this.$endMillis, composer, 0);
            SpacerKt.Spacer(composer, androidx.compose.foundation.layout.A3XLSYs_2.A5xzq9(Modifier.Companion, 16));
        }
        return Unit.INSTANCE;
    }
}
