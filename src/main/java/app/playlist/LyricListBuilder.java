/*
 * Fills the lazy lyrics list with one item per entry in lyrics. Two ListItemLookup instances over
 * the list serve as the per-index helpers, and a LyricItemContent, wrapped as a composable lambda,
 * serves as the row body. Every captured setting is passed through unchanged. The lyrics list goes
 * to LyricItemContent twice: once as the line list and once as the list searched for the next
 * line's start time.
 */
package app.playlist;

import app.font.ui.JunColors;
import androidx.compose.foundation.lazy.LazyListScope;
import kotlin.jvm.functions.Function4;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.text.font.FontFamily;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LyricListBuilder extends Lambda implements Function1 {
	public final java.util.List lyrics;

	public final int activeIndex;

	public final int itemKey;

	public final Function0 onClick;

	public final Alignment padding;

	public final long timeMs;

	public final Function1 onSeek;

	public final JunColors colors;

	public final long defaultColor;

	public final boolean showTranslation;

	public final long spacing;

	public final int maxLines;

	public final FontFamily textStyle;

	public final float fontScale;

	public LyricListBuilder(java.util.List lyrics, int activeIndex, int itemKey, Function0 onClick, Alignment padding, long timeMs, Function1 onSeek, JunColors colors, long defaultColor, boolean showTranslation, long spacing, int maxLines, FontFamily textStyle, float fontScale) {
		super(1);
		this.lyrics = lyrics;
		this.activeIndex = activeIndex;
		this.itemKey = itemKey;
		this.onClick = onClick;
		this.padding = padding;
		this.timeMs = timeMs;
		this.onSeek = onSeek;
		this.colors = colors;
		this.defaultColor = defaultColor;
		this.showTranslation = showTranslation;
		this.spacing = spacing;
		this.maxLines = maxLines;
		this.textStyle = textStyle;
		this.fontScale = fontScale;
	}

	@Override
	public final Object invoke(Object obj) {
		LazyListScope lazyListScope = (LazyListScope) obj;
		// The receiver must be the LazyColumn scope; a null throws before any items are added.
		ChangeCheck.Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
		java.util.List list = this.lyrics;
		// Size is read once here, so the item count reflects the list at the time of this call.
		int size = list.size();
		ListItemLookup listItemLookup = new ListItemLookup(12, list);
		ListItemLookup listItemLookup2 = new ListItemLookup(13, list);
		LyricItemContent lyricItemContent = new LyricItemContent(list, this.activeIndex, this.itemKey, this.onClick, this.padding, this.timeMs, this.onSeek, this.colors, this.defaultColor, this.showTranslation, this.spacing, list, this.maxLines, this.textStyle, this.fontScale);
		// Wrapped under a fixed key with tracking enabled, so each row body runs as a composable
		// group.
		Function4 composedLambda = ComposableLambdaKt.composableLambdaInstance(-1091073711, true, lyricItemContent);

		// Registers size rows, so an empty list adds no rows.
		lazyListScope.items(size, listItemLookup, listItemLookup2, composedLambda);
		return ApiResult.Unit.instance;
	}
}
