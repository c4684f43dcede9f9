/*
 * A four-argument page lambda for a horizontal pager. For the page index it is given, it works out
 * how far that page sits from the pager's current scroll position and passes that signed offset to
 * StoryPageRenderer.renderItem. It also passes that page's entry from the captured list, the
 * captured vertical offset and the captured modifier. The captured pager state is read on every
 * call, so each invocation reflects the scroll position at that moment.
 */
package app.playlist;

import kotlin.Unit;
import app.font.ui.PageModifier;
import app.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.Composer;
import app.runtime.FloatStateHolder;
import app.sensor.PagerScope;
import androidx.compose.foundation.pager.PagerState;
import app.sensor.ScrollProvider;
import app.story.StoryPageRenderer;
import java.util.List;

public final class HorizontalPagerContent2 extends Lambda implements Function4 {
    public final PageModifier $modifier;
    public final float $offsetY;
    public final ScrollProvider $pagerState;
    public final List $items;

    public HorizontalPagerContent2(ScrollProvider scrollProvider, List list, float f, PageModifier modifier) {
        super(4);
        this.$pagerState = scrollProvider;
        this.$items = list;
        this.$offsetY = f;
        this.$modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        PagerScope pagerScope = (PagerScope) obj;
        // The page index chooses both the list entry and the offset. It must be a valid index into
        // $items or the get call throws.
        int intValue = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int intValue2 = ((Number) obj4).intValue();
        Intrinsics.checkNotNullParameter(pagerScope, "$this$HorizontalPager");
        PagerState pagerState = this.$pagerState;
        // Taking the page index away from the current page gives a whole-page distance. Adding the
        // scroll fraction then makes it continuous. For example, with current page 2, fraction
        // 0.25 and page 3, the result is 2 - 3 + 0.25 = -0.75.
        float currentPageOffset = pagerState.getCurrentPageOffset() - intValue;
        float f = ((FloatStateHolder) pagerState.scroll.offsetFraction).getFloatValue() + currentPageOffset;
        // Only the 0x70 bits of the incoming changed flags are passed on to the renderer.
        StoryPageRenderer.renderItem((StoryPageData) this.$items.get(intValue), intValue, f, this.$offsetY, this.$modifier, composer, intValue2 & 0x70);
        return Unit.INSTANCE;
    }
}
