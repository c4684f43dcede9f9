/*
 * A restartable composable block that re-invokes StoryPageRenderer.renderItem for one captured
 * page. It passes the page's index, horizontal offset, vertical offset and modifier, so the page
 * can be recomposed on its own.
 */
package app.playlist;

import kotlin.Unit;
import app.font.ui.PageModifier;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import app.runtime.ComposeSlotWriter;
import androidx.compose.runtime.Composer;
import app.story.StoryPageRenderer;

public final class PagerItemContent extends Lambda implements Function2 {
    public final float $offset;
    public final float $offsetY;
    public final PageModifier $modifier;
    public final StoryPageData $item;
    public final int $$index;
    public final int $$changed;

    public PagerItemContent(StoryPageData storyPageData, int i, float f, float f2, PageModifier modifier, int i2) {
        super(2);
        this.$item = storyPageData;
        this.$$index = i;
        this.$offset = f;
        this.$offsetY = f2;
        this.$modifier = modifier;
        this.$$changed = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Bit 1 is set on the mask before updateChangedFlags, which makes the re-invoked call run
        // its body instead of skipping it.
        StoryPageRenderer.renderItem(this.$item, this.$$index, this.$offset, this.$offsetY, this.$modifier, composer, ComposeSlotWriter.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
