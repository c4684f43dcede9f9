/*
 * Packs eight composable bodies into one Function3. The variant fixed at construction picks the
 * branch, and invoke receives a receiver scope, the Composer and an int of change flags, returning
 * Unit. Variants 1 to 6 are list item bodies, while variant 0 and every other value are
 * AnimatedVisibility bodies. All branches share the colors field, either for text and card colors
 * or as the key of remembered functions. The branches that emit a node keep one order: capture the
 * compound key hash and locals, start the node, create or reuse it, write measure policy, locals,
 * hash and modifier, emit children, then endBlock(true).
 */
package app.playlist;

import app.animation.VisibilityScope;
import kotlin.Unit;
import app.dimens.AnimationDuration;
import app.effects.ComposeRuntime;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.ui.layout.ContentAlignment;
import app.layout.LayoutKt;
import app.layout.LayoutMeasurePolicy;
import app.layout.ModifierCompanion;
import app.ui.layout.SpacerKt;
import app.ui.text.ItemScope;
import app.ui.layout.MeasurePolicy;
import app.session.ComposeKey;
import app.session.ComposeKeys;
import app.session.ComposeTypography;
import app.node.PointerKeyType;
import app.runtime.ComposeSlotWriter;
import androidx.compose.runtime.Composer;
import app.runtime.ComposerCompanion;
import androidx.compose.runtime.CompositionLocalMap;
import app.shape.Shapes;
import app.text.ComposeTextField;
import app.font.ui.ColorSchemes;
import app.theme.SchemeColors;
import app.theme.ThemeColors;
import androidx.compose.ui.Alignment;
import app.ui.Alignment2;
import app.ui.ComposeModifierFactory;
import app.ui.ComposeTextStyles;
import androidx.compose.ui.Modifier;
import app.updater.HashHelper;

public final class PlaylistSectionLambda extends Lambda implements Function3 {
    /**
     * Branch selector for invoke: 0 to 6 each map to their own case, and any other value, such as
     * 7, runs the default branch.
     */
    public final int variant;
    /**
     * Theme colors read by every branch; in variant 0 and the default branch they are also the key
     * that decides when the remembered function is rebuilt.
     */
    public final ThemeColors colors;

    /**
     * super(3) declares arity three, matching the receiver, composer and flags that invoke takes.
     */
    public PlaylistSectionLambda(final ThemeColors colors, final int variant) {
        super(3);
        this.variant = variant;
        this.colors = colors;
    }

    @Override
    public final Object invoke(final Object receiver, final Object composerArg, final Object flags) {
        switch (variant) {
            case 0: {
                final VisibilityScope visibilityScope = (VisibilityScope) receiver;
                final Composer composer = (Composer) composerArg;
                ((Number) flags).intValue();
                // Fails at once on a null receiver, naming the Kotlin receiver parameter in the
                // error.
                Intrinsics.checkNotNullParameter(visibilityScope, "$this$AnimatedVisibility");
                final Modifier modifier = androidx.compose.foundation.layout.A3XLSYs_2.AD6GnFV49O3i(Alignment2.Center, 10);
                // Remember block: a new PlaylistStateFunction(colors, 1) is built only on first
                // composition, when the slot still holds ComposerCompanion.Empty, or when
                // composer.changed reports a different colors; otherwise the cached instance is
                // reused, so AnimatedVisibility receives the same function across recompositions.
                composer.startReplaceableGroup(1365512459);
                final ThemeColors colors = this.colors;
                final boolean changed = composer.changed(colors);
                Object rememberedValue = composer.rememberedValue();
                if (changed || rememberedValue == ComposerCompanion.Empty) {
                    rememberedValue = new PlaylistStateFunction(colors, 1);
                    composer.updateRememberedValue(rememberedValue);
                }
                final Function1 function1 = (Function1) rememberedValue;
                // Paired with the startReplaceableGroup above, so the group stack stays balanced
                // before AnimatedVisibility is called.
                composer.endBlock(false);
                AnimationDuration.AnimatedVisibility(modifier, function1, composer, 6);
                return Unit.INSTANCE;
            }
            case 1: {
                final ItemScope itemScope = (ItemScope) receiver;
                final Composer composer2 = (Composer) composerArg;
                final int intValue = ((Number) flags).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                // The body is skipped only when bit 0x10 is set, bit 0x01 is clear and the
                // composer allows skipping. With flags 0x10 the test gives 0x10 and the body may
                // skip, while flags 0x11 or 0 never skip, so the content is emitted again.
                if ((intValue & 0x11) == 0x10 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // Delegates all drawing to AntiFRpGw_2.AN4Bm with flags 6, the shared colors and a
                // fixed text literal; nothing is remembered in this branch.
                com.google.crypto.tink.shaded.protobuf.AntiFRpGw_2.AN4Bm(6, composer2, this.colors, "我的歌单");
                return Unit.INSTANCE;
            }
            case 2: {
                final ItemScope itemScope2 = (ItemScope) receiver;
                final Composer composer3 = (Composer) composerArg;
                final int intValue2 = ((Number) flags).intValue();
                Intrinsics.checkNotNullParameter(itemScope2, "$this$item");
                if ((intValue2 & 0x11) == 0x10 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // Same call as variant 1, differing only in the literal.
                com.google.crypto.tink.shaded.protobuf.AntiFRpGw_2.AN4Bm(6, composer3, this.colors, "推荐歌单");
                return Unit.INSTANCE;
            }
            case 3: {
                final ItemScope itemScope3 = (ItemScope) receiver;
                final Composer composer4 = (Composer) composerArg;
                final int intValue3 = ((Number) flags).intValue();
                Intrinsics.checkNotNullParameter(itemScope3, "$this$item");
                if ((intValue3 & 0x11) == 0x10 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // Modifier chain built from Alignment2.Center with 1.0f and then 80; it passes
                // through ComposeModifierFactory.composed below before it is stored on the node.
                final Modifier boxModifier = androidx.compose.foundation.layout.A3XLSYs_2.A5xzq9(androidx.compose.foundation.layout.A3XLSYs_2.A4HFKgPnk9deO(Alignment2.Center, 1.0f), 80);
                // Box measure policy from ComposeTextStyles.Center and false; it is written into
                // the node once the node exists.
                final MeasurePolicy boxMeasurePolicy = ContentAlignment.boxMeasurePolicy(ComposeTextStyles.Center, false);
                // Both values are read before startReusableNode and written into the node after it
                // is created or reused.
                final int currentCompoundKeyHash = composer4.compoundKeyHash;
                final CompositionLocalMap currentCompositionLocalScope = composer4.currentCompositionLocalScope();
                final Modifier composedModifier = ComposeModifierFactory.composed(composer4, boxModifier);
                ComposeTypography.Default.getClass();
                final ComposeKey constructor = ComposeKeys.Constructor;
                // emit the box layout node
                composer4.startReusableNode();
                // inserting is true on first composition, so a node is created from
                // ComposeKeys.Constructor; on recomposition the existing node is reused instead.
                if (composer4.inserting) {
                    composer4.createNode(constructor);
                }
                else {
                    composer4.useNode();
                }
                // Writes the measure policy under ComposeKeys.ModifierKey and the locals under
                // LocalsKey; the composed modifier goes under LayoutKey only after the hash step.
                ComposeSlotWriter.set(composer4, ComposeKeys.ModifierKey, boxMeasurePolicy);
                ComposeSlotWriter.set(composer4, ComposeKeys.LocalsKey, currentCompositionLocalScope);
                final PointerKeyType pointerKey = ComposeKeys.PointerKey;
                // The hash is written only on insertion or when the remembered value differs from
                // the current compound key hash, so an unchanged node skips HashHelper.update.
                if (composer4.inserting || !Intrinsics.areEqual(composer4.rememberedValue(), currentCompoundKeyHash)) {
                    HashHelper.update(currentCompoundKeyHash, composer4, currentCompoundKeyHash, pointerKey);
                }
                ComposeSlotWriter.set(composer4, ComposeKeys.LayoutKey, composedModifier);
                // The box's only child: the text literal in colors.subText at 12 sp, with every
                // other styling argument left at null or zero.
                ComposeTextField.Text("暂时没有歌单，稍后再试", null, this.colors.subText, AnimationDuration.sp(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 3078, 0, 131058);
                // Closes the node opened by startReusableNode, after its child is emitted.
                composer4.endBlock(true);
                return Unit.INSTANCE;
            }
            case 4: {
                final ItemScope itemScope4 = (ItemScope) receiver;
                final Composer composer5 = (Composer) composerArg;
                final int intValue4 = ((Number) flags).intValue();
                Intrinsics.checkNotNullParameter(itemScope4, "$this$item");
                if ((intValue4 & 0x11) == 0x10 && composer5.getSkipping()) {
                    composer5.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // Repeats variant 3 step for step with a different literal, so a change to the
                // node steps in one branch must be made in both.
                final Modifier boxModifier2 = androidx.compose.foundation.layout.A3XLSYs_2.A5xzq9(androidx.compose.foundation.layout.A3XLSYs_2.A4HFKgPnk9deO(Alignment2.Center, 1.0f), 80);
                final MeasurePolicy boxMeasurePolicy2 = ContentAlignment.boxMeasurePolicy(ComposeTextStyles.Center, false);
                final int currentCompoundKeyHash2 = composer5.compoundKeyHash;
                final CompositionLocalMap currentCompositionLocalScope2 = composer5.currentCompositionLocalScope();
                final Modifier composedModifier2 = ComposeModifierFactory.composed(composer5, boxModifier2);
                ComposeTypography.Default.getClass();
                final ComposeKey constructor2 = ComposeKeys.Constructor;
                // emit the box layout node
                composer5.startReusableNode();
                if (composer5.inserting) {
                    composer5.createNode(constructor2);
                }
                else {
                    composer5.useNode();
                }
                ComposeSlotWriter.set(composer5, ComposeKeys.ModifierKey, boxMeasurePolicy2);
                ComposeSlotWriter.set(composer5, ComposeKeys.LocalsKey, currentCompositionLocalScope2);
                final PointerKeyType pointerKey2 = ComposeKeys.PointerKey;
                if (composer5.inserting || !Intrinsics.areEqual(composer5.rememberedValue(), currentCompoundKeyHash2)) {
                    HashHelper.update(currentCompoundKeyHash2, composer5, currentCompoundKeyHash2, pointerKey2);
                }
                ComposeSlotWriter.set(composer5, ComposeKeys.LayoutKey, composedModifier2);
                ComposeTextField.Text("榜单加载失败，稍后重试", null, this.colors.subText, AnimationDuration.sp(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 3078, 0, 131058);
                composer5.endBlock(true);
                return Unit.INSTANCE;
            }
            case 5: {
                final ItemScope itemScope5 = (ItemScope) receiver;
                final Composer composer6 = (Composer) composerArg;
                final int intValue5 = ((Number) flags).intValue();
                Intrinsics.checkNotNullParameter(itemScope5, "$this$item");
                if ((intValue5 & 0x11) == 0x10 && composer6.getSkipping()) {
                    composer6.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // Delegates to LoginScreensKt.SectionTitle with flags 6 and the shared colors;
                // variant 6 makes the same call with another literal.
                LoginScreensKt.SectionTitle(6, composer6, this.colors, "精彩评论");
                return Unit.INSTANCE;
            }
            case 6: {
                final ItemScope itemScope6 = (ItemScope) receiver;
                final Composer composer7 = (Composer) composerArg;
                final int intValue6 = ((Number) flags).intValue();
                Intrinsics.checkNotNullParameter(itemScope6, "$this$item");
                if ((intValue6 & 0x11) == 0x10 && composer7.getSkipping()) {
                    composer7.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                LoginScreensKt.SectionTitle(6, composer7, this.colors, "最新评论");
                return Unit.INSTANCE;
            }
            default: {
                // Handles every variant outside 0 to 6; like variant 0, it treats the receiver as
                // an AnimatedVisibility scope.
                final VisibilityScope visibilityScope2 = (VisibilityScope) receiver;
                final Composer composer8 = (Composer) composerArg;
                ((Number) flags).intValue();
                Intrinsics.checkNotNullParameter(visibilityScope2, "$this$AnimatedVisibility");
                final Alignment2 center = Alignment2.Center;
                // This group holds the card background; ComposeRuntime.animateColor, which
                // builds it, closes it.
                composer8.startReplaceableGroup(990211720);
                // Reads base from the lightScheme composition local and hands it to animateColor
                // with 0.26f and the center alignment; the returned modifier starts the card's
                // chain.
                final Modifier animatedModifier = ComposeRuntime.animateColor(((SchemeColors) composer8.consume(ColorSchemes.lightScheme)).base, 0.26f, composer8, false, center);
                final ThemeColors colors = this.colors;
                // Adds colors.card with Shapes.Default to the animated modifier, then applies 16
                // and 10, giving the modifier that is stored on the node below.
                final Modifier paddedModifier = androidx.compose.foundation.layout.A2A3_2.AD6GnFV49O3i(androidx.compose.foundation.A2A3_2.A3BVP3ueHlRw(animatedModifier, colors.card, Shapes.Default), 16, 10);
                final Alignment topStart = ComposeTextStyles.TopStart;
                // Only the measure policy comes from LayoutKt.Box, built with the empty modifier
                // and TopStart; the real modifier reaches the node through composedModifier3.
                final LayoutMeasurePolicy measurePolicy = LayoutKt.Box(ModifierCompanion.Empty, topStart, composer8, 48);
                final int n = composer8.compoundKeyHash;
                final CompositionLocalMap currentCompositionLocalScope3 = composer8.currentCompositionLocalScope();
                final Modifier composedModifier3 = ComposeModifierFactory.composed(composer8, paddedModifier);
                ComposeTypography.Default.getClass();
                final ComposeKey constructor3 = ComposeKeys.Constructor;
                // emit the row layout node
                composer8.startReusableNode();
                if (composer8.inserting) {
                    composer8.createNode(constructor3);
                }
                else {
                    composer8.useNode();
                }
                ComposeSlotWriter.set(composer8, ComposeKeys.ModifierKey, measurePolicy);
                ComposeSlotWriter.set(composer8, ComposeKeys.LocalsKey, currentCompositionLocalScope3);
                final PointerKeyType pointerKey3 = ComposeKeys.PointerKey;
                // Same hash rule as the box branches: written on insertion or when the stored
                // value differs from n.
                if (composer8.inserting || !Intrinsics.areEqual(composer8.rememberedValue(), n)) {
                    HashHelper.update(n, composer8, n, pointerKey3);
                }
                ComposeSlotWriter.set(composer8, ComposeKeys.LayoutKey, composedModifier3);
                // Children follow in this order: the AnimatedVisibility slot, a spacer, then the
                // text.
                final Modifier iconModifier = androidx.compose.foundation.layout.A3XLSYs_2.AD6GnFV49O3i(center, 14);
                // Same remember rule as variant 0, but the cached function is
                // PlaylistStateFunction(colors, 21), rebuilt only when colors changes or the slot
                // is empty.
                composer8.startReplaceableGroup(-1083462531);
                final boolean changed2 = composer8.changed(colors);
                Object rememberedValue2 = composer8.rememberedValue();
                if (changed2 || rememberedValue2 == ComposerCompanion.Empty) {
                    rememberedValue2 = new PlaylistStateFunction(colors, 21);
                    composer8.updateRememberedValue(rememberedValue2);
                }
                final Function1 function2 = (Function1) rememberedValue2;
                composer8.endBlock(false);
                AnimationDuration.AnimatedVisibility(iconModifier, function2, composer8, 6);
                // Spacer between the animated slot and the text, sized from center and 8.
                SpacerKt.Spacer(composer8, androidx.compose.foundation.layout.A3XLSYs_2.AFK6G99Kuy9e8cSa(center, 8));
                // 12.5 sp with FontWeight.Emphasis, in colors.text, sets this label apart from the
                // 12 sp subText messages in variants 3 and 4.
                final long fontSize = AnimationDuration.sp(12.5);
                final FontWeight fontWeight = FontWeight.Emphasis;
                ComposeTextField.Text("已加入待办", null, colors.text, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer8, 199686, 0, 131026);
                // Closes the node opened by startReusableNode after its three children.
                composer8.endBlock(true);
                return Unit.INSTANCE;
            }
        }
    }
}
