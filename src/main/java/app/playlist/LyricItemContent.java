/*
 * Renders one row of a lazy lyrics list. It takes the line at the row index from lyrics, measures
 * how far it is from activeIndex, and animates scale, alpha and colour toward targets that depend
 * on that distance. The row is emitted as a Box-measured layout node: its modifier carries the
 * remembered scale/alpha block and the onClick wrapper, and its child text carries a SeekAction
 * built from timeMs, onSeek and the line. With showTranslation set, the active line goes through
 * ClockHolder.drawRevealedText, timed against the following entry; every other case uses plain
 * Texts.text.
 */
package app.playlist;

import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.TweenSpec;
import androidx.compose.runtime.Composer;
import app.font.ui.JunColors;
import AnimationCore.ColorUtils;
import androidx.compose.runtime.MutableState;
import text.Texts;
import app.music.LyricLine;
import app.onboarding.ScaleAlphaBlock;
import ComposeUpdater.HashHelper;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;
import app.session.SeekAction;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.font.FontFamily;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

/**
 * Row body invoked with the item scope, the row index, the composer and change flags; all captured
 * values are fixed at construction.
 */
public final class LyricItemContent extends Lambda implements Function4 {
	/**
	 * Indexed directly by row number, so every row index handed in must be below its size.
	 */
	public final java.util.List lyrics;

	/**
	 * A negative value means no line is active: every row then gets distance 0 and none takes the
	 * active branch.
	 */
	public final int activeIndex;

	/**
	 * Passed into ScaleAlphaBlock and used as a remember key, so a change rebuilds the layer
	 * block.
	 */
	public final int itemKey;

	public final Function0 onClick;

	/**
	 * Used as the Box content alignment for the row's layout node.
	 */
	public final Alignment padding;

	/**
	 * Feeds SeekAction and is also the fallback end time of the revealed line when there is no
	 * next entry and it is positive.
	 */
	public final long timeMs;

	public final Function1 onSeek;

	public final JunColors colors;

	/**
	 * Colour for inactive lines; the revealed line's dim colour is this at 0.42 alpha.
	 */
	public final long defaultColor;

	public final boolean showTranslation;

	public final long spacing;

	/**
	 * Looked up at row index + 1 to find when the active line ends; LyricListBuilder passes the
	 * same list as lyrics here.
	 */
	public final java.util.List translations;

	public final int maxLines;

	public final FontFamily textStyle;

	public final float fontScale;

	public LyricItemContent(java.util.List lyrics, int activeIndex, int itemKey, Function0 onClick, Alignment padding, long timeMs, Function1 onSeek, JunColors colors, long defaultColor, boolean showTranslation, long spacing, java.util.List translations, int maxLines, FontFamily textStyle, float fontScale) {
		super(4);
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
		this.translations = translations;
		this.maxLines = maxLines;
		this.textStyle = textStyle;
		this.fontScale = fontScale;
	}

	@Override
	public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
		int i;
		LazyItemScope itemScope = (LazyItemScope) obj;
		int intValue = ((Number) obj2).intValue();
		Composer composer = (Composer) obj3;
		int intValue2 = ((Number) obj4).intValue();
		int i2 = intValue2;
		// Bits 0-2 of the flags describe the item scope argument; when they hold nothing, the
		// composer is asked and 4 (changed) or 2 (same) is recorded.
		if ((intValue2 & 6) == 0) {
			i = i2 | (composer.changed(itemScope) ? 4 : 2);
		} else {
			i = intValue2;
		}
		// Bits 3-5 do the same for the row index: 32 for changed, 16 for same.
		if ((i & 48) == 0) {
			i = i | (composer.changed(intValue) ? 32 : 16);
		}
		// Mask 147 keeps the two same-bits plus bit 7; if exactly those are set (146), neither
		// argument changed, and when the composer allows skipping, the whole row group is skipped.
		if ((i & 147) != 146 || !composer.getSkipping()) {
			LyricLine lyricLine = (LyricLine) this.lyrics.get(intValue);
			composer.startReplaceableGroup(-1451320762);
			boolean z = true;
			int i3 = this.activeIndex;
			boolean z2 = intValue == i3;

			int i4;
			// Distance from the active row, e.g. row 7 with active row 4 gives 3.
			if (i3 >= 0) {
				i4 = Math.abs(intValue - i3);
			} else {
				i4 = 0;
			}

			// Lines farther from the active one start later and end up smaller and more transparent.
			int animationDelay = (i4 <= 6 ? i4 : 6) * 22;
			// The inactive scale input starts at 0.9 and drops 0.015 per step beyond the first,
			// paired with 0.86: distance 3 gives 0.9 - 2 * 0.015 = 0.87, while the active row
			// targets 1.0.
			float targetScale = z2 ? 1.0f : com.google.crypto.tink.shaded.protobuf.AntiFRpGw_2.AXGlh7U(0.9f - ((i4 - 1 < 0 ? 0 : i4 - 1) * 0.015f), 0.86f);
			Easing clock = ClockHolder.PanelDefaults;
			// Scale and alpha both tween over 620 ms after a delay of 22 ms per step, capped at 6
			// steps: distance 3 waits 66 ms and distance 10 waits 132 ms.
			State scaleState = AnimateAsStateKt.animateFloatAsState(targetScale, new TweenSpec(620, animationDelay, clock), 0.0f, "lyricScale", null, composer, 3072, 20);
			// The alpha input starts at 0.66 and drops 0.12 per step beyond the first, paired with
			// 0.26; distance 2 gives 0.54.
			State alphaState = AnimateAsStateKt.animateFloatAsState(z2 ? 1.0f : com.google.crypto.tink.shaded.protobuf.AntiFRpGw_2.AXGlh7U(0.66f - ((i4 - 1 < 0 ? 0 : i4 - 1) * 0.12f), 0.26f), new TweenSpec(620, animationDelay, clock), 0.0f, "lyricAlpha", null, composer, 3072, 20);
			Modifier.Companion baseModifier = Modifier.Companion;
			Modifier modifier = androidx.compose.foundation.layout.A3XLSYs_2.A4HFKgPnk9deO(baseModifier, 1.0f);
			composer.startReplaceableGroup(-185319425);
			// The layer block reads both animated states, so it is rebuilt when either State
			// object or itemKey changes, and on first composition while the slot still holds the
			// empty marker.
			boolean changed = composer.changed(scaleState) | composer.changed(alphaState) | composer.changed(this.itemKey);
			Object objRememberedValue = composer.rememberedValue();
			Object emptyMarker = Composer.Companion.getEmpty();
			if (changed || objRememberedValue == emptyMarker) {
				objRememberedValue = new ScaleAlphaBlock(this.itemKey, scaleState, alphaState, 3);
				composer.updateRememberedValue(objRememberedValue);
			}
			Function1 function1 = (Function1) objRememberedValue;
			composer.endReplaceableGroup();
			Modifier modifierGraphicsLayer = androidx.compose.ui.graphics.A2A3_2.A2A3(modifier, function1);
			composer.startReplaceableGroup(-185293655);
			Object objRememberedValue2 = composer.rememberedValue();
			// The interaction source is obtained only while the slot is empty.
			if (objRememberedValue2 == emptyMarker) {
				objRememberedValue2 = HashHelper.createMutableState(composer);
			}
			MutableInteractionSource mutableState = (MutableInteractionSource) objRememberedValue2;
			composer.endReplaceableGroup();
			composer.startReplaceableGroup(-185291311);
			Function0 action = this.onClick;
			// The onClick wrapper is rebuilt only when onClick itself changes.
			boolean changed2 = composer.changed(action);
			Object objRememberedValue3 = composer.rememberedValue();
			if (changed2 || objRememberedValue3 == emptyMarker) {
				objRememberedValue3 = new TracedActionLambda(action, 18);
				composer.updateRememberedValue(objRememberedValue3);
			}
			composer.endReplaceableGroup();
			// The active row passes 6 instead of 0 to the outer modifier call.
			Modifier modifierPaddingModifier = androidx.compose.foundation.layout.A2A3_2.ADB_(androidx.compose.foundation.A2A3_2.A5ZsP1af2Xmdx(modifierGraphicsLayer, mutableState, false, (Function0) objRememberedValue3, 28), 0.0f, z2 ? (float) 6 : 0, 1);
			Alignment alignmentRef = this.padding;
			// Measure policy for the row's Box, using padding as the alignment and not propagating
			// minimum constraints.
			MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignmentRef, false);
			int i7 = composer.getCompoundKeyHash();
			CompositionLocalMap composeCompositionLocals = composer.getCurrentCompositionLocalMap();
			Modifier modifierMaterialize = ComposedModifierKt.materializeModifier(composer, modifierPaddingModifier);
			// Emit the layout node that hosts the line.
			Function0 composeKey = ComposeUiNode.Companion.getConstructor();
			composer.startNode();
			// A fresh node is created on first insertion; on recomposition the existing node is
			// reused and only the properties set below are updated.
			if (composer.getInserting()) {
				composer.createNode(composeKey);
			} else {
				composer.useNode();
			}
			ComposerHolder.ComposeSlotWriter.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), boxMeasurePolicy);
			ComposerHolder.ComposeSlotWriter.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composeCompositionLocals);
			Function2 composeSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
			// The composite key hash is written to the node only on insertion or when the
			// remembered value differs from it.
			if (composer.getInserting() || !ChangeCheck.Intrinsics.areEqual(composer.rememberedValue(), i7)) {
				HashHelper.updateCompositionHash(i7, composer, i7, composeSetter);
			}
			ComposerHolder.ComposeSlotWriter.set(composer, ComposeUiNode.Companion.getSetModifier(), modifierMaterialize);
			composer.startReplaceableGroup(907499816);
			Object objRememberedValue4 = composer.rememberedValue();
			if (objRememberedValue4 == emptyMarker) {
				objRememberedValue4 = HashHelper.createMutableState(composer);
			}
			MutableInteractionSource mutableState2 = (MutableInteractionSource) objRememberedValue4;
			composer.endReplaceableGroup();
			composer.startReplaceableGroup(907502235);
			long j = this.timeMs;
			boolean changed3 = composer.changed(j);
			Function1 function12 = this.onSeek;
			// The seek action depends on timeMs, onSeek and the exact LyricLine instance, so a
			// replaced line object rebuilds it.
			boolean changed4 = changed3 | composer.changed(function12) | composer.changedInstance(lyricLine);
			Object objRememberedValue5 = composer.rememberedValue();
			if (changed4 || objRememberedValue5 == emptyMarker) {
				objRememberedValue5 = new SeekAction(j, function12, lyricLine);
				composer.updateRememberedValue(objRememberedValue5);
			}
			// Unlike the row's outer modifier, the text's modifier starts from the bare Modifier,
			// with its own interaction source and the seek action.
			Modifier modifierClickableModifier = androidx.compose.foundation.A2A3_2.A5ZsP1af2Xmdx(baseModifier, mutableState2, false, (Function0) objRememberedValue5, 28);
			composer.endReplaceableGroup();
			// Colour tweens over 620 ms with no delay, so it changes at once while scale and alpha
			// may still be waiting.
			long targetColor = z2 ? this.colors.primary : this.defaultColor;
			State colorState = app.animation.ColorTokenFactory.animate(targetColor, AnimationSpecKt.tween(620, 0, clock), "lyricColor", composer, 432);
			// Revealed rendering applies only to the active row with showTranslation set.
			if (!z2 || !this.showTranslation) {
				z = false;
			}

			// The active line with translations shown is rendered with timing against the next line.
			if (z) {
				composer.startReplaceableGroup(-1931510268);
				java.util.List list = this.translations;
				LyricLine lyricLine2 = (LyricLine) collections.CollectionUtils.getOrNull(intValue + 1, list);

				long j2;
				// The reveal ends at the next entry's start if there is one, else at timeMs when
				// positive, else 4000 ms after the line's own start; e.g. a last line at 12000
				// with timeMs 0 ends at 16000.
				if (lyricLine2 != null) {
					j2 = lyricLine2.timeMs;
				} else if (j > 0) {
					j2 = j;
				} else {
					j2 = lyricLine.timeMs + 4000;
				}

				JunColors themeColors = this.colors;
				// The revealed text gets the primary colour, and the remaining text gets
				// defaultColor at 0.42 alpha, along with the seek modifier.
				ClockHolder.drawRevealedText(lyricLine, this.spacing, j2, themeColors.primary, ColorUtils.withAlpha(this.defaultColor, 0.42f), this.maxLines, this.textStyle, this.fontScale, modifierClickableModifier, composer, 8);
				composer.endReplaceableGroup();
			} else {
				composer.startReplaceableGroup(-1930473039);
				// Plain path: the animated colour, fontScale as sp, maxLines, and an alignment
				// code chosen by whether the row is active.
				Texts.text(lyricLine.text, modifierClickableModifier, ColorUtils.unbox(colorState.getValue()), TextUnitKt.getSp(this.fontScale), null, null, this.textStyle, 0L, null, Texts.align(z2 ? 3 : 5), 0L, 2, true, this.maxLines, 1, null, null, composer, 0, 0, 130448);
				composer.endReplaceableGroup();
			}
			// Closes the layout node opened above, before the outer replaceable group ends.
			composer.endNode();
			composer.endReplaceableGroup();
		} else {
			// Neither argument changed, so the row's previous output is kept.
			composer.skipToGroupEnd();
		}
		return ApiResult.Unit.instance;
	}
}
