package app.playlist;

import app.animation.ColorAnimator;
import app.compose.internal.AnimationHelper;
import app.compose.internal.ClockSource;
import app.compose.internal.TimingSpec;
import app.compose.internal.TimingSpecs;
import app.font.ui.ThemeColors;
import app.graphics.ColorUtils;
import androidx.compose.runtime.MutableState;
import app.material.ComposeTextField;
import app.music.LyricLine;
import app.onboarding.ScaleAlphaBlock;
import app.runtime.HashHelper;
import app.session.ComposeKey;
import app.session.ComposeKeys;
import app.session.ComposeSetter;
import app.session.SeekAction;
import app.ui.layout.ContentAlignment;
import app.ui.text.ItemScope;
import app.unit.AnimationDuration;

/**
 * Renders one lyric line of a lazy list; the active line is emphasised, others scale, fade and
 * delay with their distance from it.
 */
public final class LyricItemContent extends ChangeCheck.LambdaBase implements ComposeFunctions.Function4 {
	public final java.util.List lyrics;

	public final int activeIndex;

	public final int itemKey;

	public final ComposeFunctions.Action onClick;

	public final Arrangements.AlignmentRef padding;

	public final long timeMs;

	public final ComposeFunctions.Function1 onSeek;

	public final ThemeColors colors;

	public final long defaultColor;

	public final boolean showTranslation;

	public final long spacing;

	public final java.util.List translations;

	public final int maxLines;

	public final FontWeight.FontFamily textStyle;

	public final float fontScale;

	public LyricItemContent(java.util.List lyrics, int activeIndex, int itemKey, ComposeFunctions.Action onClick, Arrangements.AlignmentRef padding, long timeMs, ComposeFunctions.Function1 onSeek, ThemeColors colors, long defaultColor, boolean showTranslation, long spacing, java.util.List translations, int maxLines, FontWeight.FontFamily textStyle, float fontScale) {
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
		ItemScope itemScope = (ItemScope) obj;
		// The second argument is the item index; it indexes both lyrics and translations, so both
		// lists must cover it.
		int intValue = ((Number) obj2).intValue();
		ComposerHolder.Composer composer = (ComposerHolder.Composer) obj3;
		int intValue2 = ((Number) obj4).intValue();
		int i2 = intValue2;
		// Bits 1-2 of the change mask describe the scope and bits 4-5 the index; each is computed
		// only when the caller left it unset.
		if ((intValue2 & 6) == 0) {
			i = i2 | (composer.changed(itemScope) ? 4 : 2);
		} else {
			i = intValue2;
		}
		if ((i & 48) == 0) {
			i = i | (composer.changed(intValue) ? 32 : 16);
		}
		// Composition is skipped only when both inputs are known unchanged and the composer allows
		// skipping.
		if ((i & 147) != 146 || !composer.isSkipping()) {
			LyricLine lyricLine = (LyricLine) this.lyrics.get(intValue);
			composer.startReplaceableGroup(-1451320762);
			boolean z = true;
			int i3 = this.activeIndex;
			boolean z2 = intValue == i3;

			int i4;
			// A negative active index means no line is active, so every line is treated as
			// distance zero.
			if (i3 >= 0) {
				i4 = Math.abs(intValue - i3);
			} else {
				i4 = 0;
			}

			// Lines farther from the active one start later and end up smaller and more transparent.
			int animationDelay = (i4 <= 6 ? i4 : 6) * 22;
			// Distance 1 gives 0.9, distance 3 gives 0.87; the 0.86 argument acts as the floor for
			// far lines.
			float targetScale = z2 ? 1.0f : com.google.crypto.tink.shaded.protobuf.AntiFRpGw_2.AXGlh7U(0.9f - ((i4 - 1 < 0 ? 0 : i4 - 1) * 0.015f), 0.86f);
			ClockSource clock = ClockHolder.PanelDefaults;
			ComposerHolder.ObservableValue scaleState = AnimationHelper.animateFloat(targetScale, new TimingSpec(620, animationDelay, clock), "lyricScale", composer, 3072);
			// Alpha falls 0.12 per step past the first neighbour: 0.66, 0.54, 0.42, then 0.26 as
			// the floor.
			ComposerHolder.ObservableValue alphaState = AnimationHelper.animateFloat(z2 ? 1.0f : com.google.crypto.tink.shaded.protobuf.AntiFRpGw_2.AXGlh7U(0.66f - ((i4 - 1 < 0 ? 0 : i4 - 1) * 0.12f), 0.26f), new TimingSpec(620, animationDelay, clock), "lyricAlpha", composer, 3072);
			Arrangements.Alignment2 baseModifier = Arrangements.Alignment2.instance;
			Arrangements.Modifier modifier = androidx.compose.foundation.layout.A3XLSYs_2.A4HFKgPnk9deO(baseModifier, 1.0f);
			composer.startReplaceableGroup(-185319425);
			// The layer block is rebuilt when either animated value or the item key changes, so it
			// never reads stale state.
			boolean changed = composer.changed(scaleState) | composer.changed(alphaState) | composer.changed(this.itemKey);
			Object objRememberedValue = composer.rememberedValue();
			ComposerHolder.EmptyMarker emptyMarker = ComposerHolder.EmptyMarkerFactory.instance;
			if (changed || objRememberedValue == emptyMarker) {
				objRememberedValue = new ScaleAlphaBlock(this.itemKey, scaleState, alphaState, 3);
				composer.updateRememberedValue(objRememberedValue);
			}
			ComposeFunctions.Function1 function1 = (ComposeFunctions.Function1) objRememberedValue;
			composer.endBlock(false);
			Arrangements.Modifier modifierGraphicsLayer = androidx.compose.ui.graphics.A2A3_2.A2A3(modifier, function1);
			composer.startReplaceableGroup(-185293655);
			Object objRememberedValue2 = composer.rememberedValue();
			// The interaction state is created once per item and kept across recompositions.
			if (objRememberedValue2 == emptyMarker) {
				objRememberedValue2 = HashHelper.createMutableState(composer);
			}
			MutableState mutableState = (MutableState) objRememberedValue2;
			composer.endBlock(false);
			composer.startReplaceableGroup(-185291311);
			ComposeFunctions.Action action = this.onClick;
			boolean changed2 = composer.changed(action);
			Object objRememberedValue3 = composer.rememberedValue();
			if (changed2 || objRememberedValue3 == emptyMarker) {
				objRememberedValue3 = new TracedActionLambda(action, 18);
				composer.updateRememberedValue(objRememberedValue3);
			}
			composer.endBlock(false);
			// Only the active line gets 6 units of vertical padding.
			Arrangements.Modifier modifierPaddingModifier = androidx.compose.foundation.layout.A2A3_2.ADB_(androidx.compose.foundation.A2A3_2.A5ZsP1af2Xmdx(modifierGraphicsLayer, mutableState, false, (ComposeFunctions.Action) objRememberedValue3, 28), 0.0f, z2 ? (float) 6 : 0, 1);
			Arrangements.AlignmentRef alignmentRef = this.padding;
			ContentScale.BoxMeasurePolicy boxMeasurePolicy = ContentAlignment.measurePolicy(alignmentRef, false);
			int i7 = composer.compoundKeyHash;
			ComposerHolder.ComposeCompositionLocals composeCompositionLocals = composer.currentCompositionLocalScope();
			Arrangements.Modifier modifierMaterialize = Arrangements.ComposeModifierFactory.materialize(composer, modifierPaddingModifier);
			// Emit the layout node that hosts the line.
			ComposeKey composeKey = ComposeKeys.Constructor;
			composer.startNode();
			if (composer.inserting) {
				composer.createNode(composeKey);
			} else {
				composer.useNode();
			}
			ComposerHolder.ComposeSlotWriter.set(composer, ComposeKeys.SetMeasurePolicy, boxMeasurePolicy);
			ComposerHolder.ComposeSlotWriter.set(composer, ComposeKeys.SetCompositionLocals, composeCompositionLocals);
			ComposeSetter composeSetter = ComposeKeys.SetBlock;
			// The compound key hash is written only on insertion or when it differs from the
			// stored one.
			if (composer.inserting || !ChangeCheck.Intrinsics.areEqual(composer.rememberedValue(), i7)) {
				HashHelper.updateCompositionHash(i7, composer, i7, composeSetter);
			}
			ComposerHolder.ComposeSlotWriter.set(composer, ComposeKeys.SetModifier, modifierMaterialize);
			composer.startReplaceableGroup(907499816);
			Object objRememberedValue4 = composer.rememberedValue();
			if (objRememberedValue4 == emptyMarker) {
				objRememberedValue4 = HashHelper.createMutableState(composer);
			}
			MutableState mutableState2 = (MutableState) objRememberedValue4;
			composer.endBlock(false);
			composer.startReplaceableGroup(907502235);
			long j = this.timeMs;
			boolean changed3 = composer.changed(j);
			ComposeFunctions.Function1 function12 = this.onSeek;
			// The seek action captures the time, callback and line, so it is rebuilt when any of
			// them changes.
			boolean changed4 = changed3 | composer.changed(function12) | composer.changedInstance(lyricLine);
			Object objRememberedValue5 = composer.rememberedValue();
			if (changed4 || objRememberedValue5 == emptyMarker) {
				objRememberedValue5 = new SeekAction(j, function12, lyricLine);
				composer.updateRememberedValue(objRememberedValue5);
			}
			Arrangements.Modifier modifierClickableModifier = androidx.compose.foundation.A2A3_2.A5ZsP1af2Xmdx(baseModifier, mutableState2, false, (ComposeFunctions.Action) objRememberedValue5, 28);
			composer.endBlock(false);
			long targetColor = z2 ? this.colors.primary : this.defaultColor;
			ComposerHolder.ObservableValue colorState = ColorAnimator.animateColor(targetColor, TimingSpecs.create(620, 0, clock, 2), "lyricColor", composer, 432);
			// The revealed-text path is used only for the active line while translations are
			// shown.
			if (!z2 || !this.showTranslation) {
				z = false;
			}

			// The active line with translations shown is rendered with timing against the next line.
			if (z) {
				composer.startReplaceableGroup(-1931510268);
				java.util.List list = this.translations;
				LyricLine lyricLine2 = (LyricLine) ApiUtils.CollectionUtils.getOrNull(intValue + 1, list);

				long j2;
				// The end time is the next line's start, else the current time when positive, else
				// 4000 ms after this line starts.
				if (lyricLine2 != null) {
					j2 = lyricLine2.timeMs;
				} else if (j > 0) {
					j2 = j;
				} else {
					j2 = lyricLine.timeMs + 4000;
				}

				ThemeColors themeColors = this.colors;
				ClockHolder.drawRevealedText(lyricLine, this.spacing, j2, themeColors.primary, ColorUtils.withAlpha(this.defaultColor, 0.42f), this.maxLines, this.textStyle, this.fontScale, modifierClickableModifier, composer, 8);
				composer.endBlock(false);
			} else {
				composer.startReplaceableGroup(-1930473039);
				// Inactive lines are start-aligned and use the animated colour; the active line is
				// centred.
				ComposeTextField.text(lyricLine.text, modifierClickableModifier, ((ColorUtils) colorState.getValue()).value, AnimationDuration.textUnit(4294967296L, this.fontScale), null, z2 ? FontWeight.ComposeTextAlign.Center : FontWeight.ComposeTextAlign.Start, this.textStyle, 0L, null, new TextConfig.MaxLines(this.maxLines), 0L, 0, false, 0, 0, null, null, composer, 0, 0, 130448);
				composer.endBlock(false);
			}
			// Closes the emitted node before the outer replaceable group.
			composer.endBlock(true);
			composer.endBlock(false);
		} else {
			composer.skipToGroupEnd();
		}
		return ApiResult.Unit.instance;
	}
}
