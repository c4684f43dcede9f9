/*
 * Builds Jetpack Compose pieces for a music player (a draggable range slider, an animated theme
 * wrapper, round chip buttons, a privacy consent sheet, a login dialog and a login option card)
 * plus unrelated static helpers for bytes, parcels, preferences, bitmaps, readers and stream
 * timestamps. Each composable folds its changed bits into a dirty mask. It skips its body when
 * every argument is marked unchanged and the composer allows skipping, and otherwise builds its
 * content. Remembered values are read by position from the shared Composer, so groups and nodes
 * must keep their order and their start/end pairing. On exit each composable registers a restart
 * object holding its arguments.
 */
package app.ui.privacy;

import app.animation.ColorTokenFactory;
import app.animation.ContentDrawLambda;
import app.animation.GroupRestartLambda;
import app.animation.PrivacyContentLambda;
import app.music.AppFlags;
import app.music.AppState;
import app.player.PlayerUiState;
import app.playlist.BackdropEnterEffect;
import app.playlist.ChipButtonRestartLambda;
import app.playlist.ChipTags;
import app.playlist.ClickForwarder;
import app.playlist.ConsentRestartLambda;
import app.playlist.ConsentTags;
import app.playlist.IconAssets;
import app.playlist.LayerUpdater;
import app.playlist.LoginPromptContent;
import app.playlist.PromptShowEffect;
import app.playlist.SheetEnterEffect;
import app.playlist.SliderDragHandler;
import app.playlist.ContentSlot;
import app.playlist.SliderTrackDraw;
import app.playlist.ViewThemeAction;
import app.support.PressModifiers;
import app.tags.TagModifiers;
import app.theme.BaseColors;
import app.ui.core.Alignments;
import app.ui.font.FontWeights;
import app.ui.layout.Arrangements;
import app.ui.layout.WeightModifiers;
import app.ui.material.ColorPalettes;
import app.ui.material.IconViews;
import app.ui.material.PrivacyItemRestartLambda;
import app.ui.material.Themes;
import app.ui.palette.DarkTokens;
import app.ui.runtime.ComposeHelpers;
import app.ui.shape.RoundedShapes;
import app.ui.shapesets.ShapeTokens;
import app.ui.util.Shortcuts;

import app.font.ui.ColorSchemes;
import app.font.ui.ComposeLocals.Orientation;
import app.font.ui.ComposeLocals.SurfaceStyle;
import app.font.ui.ComposeLocals.ThemeChoice;
import app.font.ui.ComposeLocals.ThemeMode;
import app.font.ui.JunColors;
import app.font.ui.JunCorners;
import app.font.ui.ShapeLoaderContent;
import app.font.ui.ShapeOptions;
import app.font.ui.SurfaceKt;
import app.font.ui.ThemedSurfaceContent;
import app.layout.Spacers;
import text.Texts;

import AnimationCore.AnimationSpecs;
import AnimationCore.ColorUtils;
import ComposerHolder.ComposeSlotWriter;
import ComposerHolder.EmptyMarkerFactory;
import ComposerHolder.EmptySlot;

import android.support.v4.media.MediaBrowserCompat;

import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.AnimatableKt;
import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.foundation.CanvasKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.ui.window.AndroidDialog_androidKt;
import androidx.compose.ui.window.DialogProperties;
import androidx.compose.ui.window.SecureFlagPolicy;
import androidx.exifinterface.media.ExifInterface;
import androidx.media3.common.ParserException;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.common.util.Util;

import kotlin.Result.Failure;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.ClosedFloatingPointRange;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.hardware.display.DisplayManager;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.MediaDescriptionCompat;
import android.view.Display;
import android.view.View;
import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.input.pointer.SuspendPointerInputElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import com.bellazo.musiccloud.R;
import com.google.crypto.tink.shaded.protobuf.AntiFRpGw_2;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.Reader;
import java.io.StringWriter;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.List;

/**
 * Declares only static members, so nothing here depends on an instance of the class.
 */
public abstract class BandAnchor {
    /**
     * Draws a slider track across the available width and turns pointer input into values inside
     * range. The shown position prefers, in order, an in-progress drag value, then an in-progress
     * drag fraction, then value itself, so the track can follow the finger before the caller feeds
     * a new value back. keyStep is recomputed as 3% of the span each time defaults are evaluated.
     * A range whose start equals its end draws nothing.
     */
    public static final void PercentageSlider(float value, Function1 onValueChange, ClosedFloatingPointRange range,
            Modifier modifier, int steps, Function0 onValueChangeFinished, List snapPoints, float keyStep,
            long primaryColor, long secondaryColor, Composer composer, int changed, int defaultMask) {
        Intrinsics.checkNotNullParameter(onValueChange, "onValueChange");
        composer.startRestartGroup(-2000574142);
        int dirty;
        // Each parameter owns a three-bit slot in changed, starting at bit 1. When the caller left
        // a slot at zero, the composer compares the argument itself and writes 4 (changed) or 2
        // (unchanged) for this first slot. Bit 0 is carried through untouched and is tested later.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(value) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onValueChange) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(range) ? 256 : 128;
        }
        // defaultMask bit 0x8 means the caller omitted modifier. An omitted argument is never
        // compared: its slot gets both low bits (0xc00 for bits 10 to 12), which the skip test
        // below reads as unchanged.
        int modifierDefault = defaultMask & 8;
        Modifier actualModifier;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
            actualModifier = modifier;
        } else if ((changed & 0xc00) == 0) {
            actualModifier = modifier;
            dirty |= composer.changed(modifier) ? 2048 : 1024;
        } else {
            actualModifier = modifier;
        }
        // steps, onValueChangeFinished and snapPoints follow the same pattern with mask bits 0x10,
        // 0x20 and 0x40. Their real default values are substituted only later, inside the defaults
        // block.
        int stepsDefault = defaultMask & 0x10;
        if (stepsDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(steps) ? 16384 : 8192;
        }
        int finishedDefault = defaultMask & 0x20;
        if (finishedDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(onValueChangeFinished) ? 131072 : 65536;
        }
        int snapDefault = defaultMask & 0x40;
        List actualSnapPoints;
        if (snapDefault != 0) {
            dirty |= 0x180000;
            actualSnapPoints = snapPoints;
        } else {
            actualSnapPoints = snapPoints;
            if ((changed & 0x180000) == 0) {
                dirty |= composer.changedInstance(snapPoints) ? 1048576 : 524288;
            }
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= 0x400000;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.changed(primaryColor) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composer.changed(secondaryColor) ? 536870912 : 268435456;
        }
        Function0 actualFinished;
        // The mask 0x12492493 picks bit 0 plus the low bit of each of the ten slots, and
        // 0x12492492 demands all of those set except bit 0. So the body is skipped only when
        // nothing is marked changed. A changed primaryColor, which writes 0x4000000 instead of
        // 0x2000000, fails the test and forces a full pass.
        if ((dirty & 0x12492493) == 306783378 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            actualFinished = onValueChangeFinished;
        } else {
            composer.startDefaults();
            Float spanOrNull = null;
            int dirtyAfterDefaults;
            // Bit 0 set with valid defaults means the runtime is re-running this group with
            // arguments already resolved, so the defaults group is skipped and the incoming values
            // stay. Otherwise omitted arguments become Modifier.Companion, 0 steps, no finish
            // callback and an empty snap list. Both branches clear bits 22 to 24, the keyStep
            // slot, so later checks never read keyStep as changed.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                actualFinished = onValueChangeFinished;
                dirtyAfterDefaults = dirty & 0xfe3fffff;
            } else {
                actualModifier = modifierDefault != 0 ? Modifier.Companion : actualModifier;
                steps = stepsDefault != 0 ? 0 : steps;
                actualFinished = finishedDefault != 0 ? null : onValueChangeFinished;
                actualSnapPoints = snapDefault != 0 ? EmptyList.INSTANCE : actualSnapPoints;
                // keyStep is 3% of the span: range 0..100 gives 3, and range -1..1 gives 2 * 0.03
                // = 0.06.
                keyStep = (((Number) range.getEndInclusive()).floatValue() - ((Number) range.getStart()).floatValue()) * 0.03F;
                dirtyAfterDefaults = dirty & 0xfe3fffff;
            }
            composer.endDefaults();
            // span is the divisor of every fraction computed below, which is why a zero span has
            // to stop the function before any of them. For range 5..5 the span is 0, spanOrNull
            // stays null and the early exit runs.
            float end = ((Number) range.getEndInclusive()).floatValue();
            float start = ((Number) range.getStart()).floatValue();
            float span = end - start;
            Float boxedSpan = span;
            if (span != 0.0F) {
                spanOrNull = boxedSpan;
            }
            // An empty range cannot be drawn; only the restart block is registered.
            if (spanOrNull == null) {
                // The restart object here differs from the one at the normal exit only in its
                // trailing 1 instead of 0.
                ScopeUpdateScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateScope(new ContentSlot(value, onValueChange, range, actualModifier, steps,
                            actualFinished, actualSnapPoints, keyStep, primaryColor, secondaryColor, changed,
                            defaultMask, 1));
                }
                return;
            }
            float spanValue = spanOrNull;
            // Three float states start at NaN and survive recompositions in this replace group.
            // NaN means "no value": the expression below tests each with isNaN and falls through
            // to the next source. All three are passed together to SliderDragHandler, so they are
            // shared between this composition and the pointer handler.
            composer.startReplaceGroup(1736391579);
            Object remembered = composer.rememberedValue();
            Object empty = EmptyMarkerFactory.EMPTY;
            if (remembered == empty) {
                remembered = PrimitiveSnapshotStateKt.mutableFloatStateOf(Float.NaN);
                composer.updateRememberedValue(remembered);
            }
            MutableFloatState dragFraction = (MutableFloatState) remembered;
            Object rememberedValue = Shortcuts.nextRememberedValue(1736400475, composer, false);
            if (rememberedValue == empty) {
                rememberedValue = PrimitiveSnapshotStateKt.mutableFloatStateOf(Float.NaN);
                composer.updateRememberedValue(rememberedValue);
            }
            MutableFloatState dragValue = (MutableFloatState) rememberedValue;
            Object rememberedOrigin = Shortcuts.nextRememberedValue(1736403419, composer, false);
            if (rememberedOrigin == empty) {
                rememberedOrigin = PrimitiveSnapshotStateKt.mutableFloatStateOf(Float.NaN);
                composer.updateRememberedValue(rememberedOrigin);
            }
            MutableFloatState dragOrigin = (MutableFloatState) rememberedOrigin;
            composer.endReplaceGroup();
            // The raw value comes from dragValue if set, else from dragFraction mapped back
            // through start and span, else from value. It is then turned into a fraction of the
            // span and passed to AntiFRpGw_2.A_xYUUnTW1n with 0 and 1. With range 0..200, value 50
            // and no drag gives 50 / 200 = 0.25. A dragFraction of 0.6 gives 0.6 * 200 + 0 = 120
            // and so 0.6, whatever value says.
            float shownFraction = AntiFRpGw_2.A_xYUUnTW1n(((!Float.isNaN(dragValue.getFloatValue()) ? dragValue.getFloatValue()
                    : !Float.isNaN(dragFraction.getFloatValue()) ? dragFraction.getFloatValue() * spanValue + start : value)
                    - start) / spanValue, 0.0F, 1.0F);
            // rememberUpdatedState keeps one State object across passes and refreshes what it
            // holds. The long-lived handler therefore reads the fraction of the latest value, not
            // the one captured when the handler was built.
            State latestFraction = SnapshotStateKt.rememberUpdatedState(AntiFRpGw_2.A_xYUUnTW1n((value - start)
                    / spanValue, 0.0F, 1.0F), composer, 0);
            Modifier sizedModifier = androidx.compose.foundation.layout.A3XLSYs_2.A5xzq9(
                    androidx.compose.foundation.layout.A3XLSYs_2.A4HFKgPnk9deO(actualModifier, 1.0F), 36);
            // These keys go to the pointer input element. A change in any of them restarts the
            // suspending pointer block, now running the handler remembered below.
            Object[] inputKeys = {start, end, steps, actualSnapPoints, keyStep};
            composer.startReplaceGroup(1736433570);
            // The handler is rebuilt when anything it captures changes. The composer checks
            // latestFraction, the bounds, keyStep and snapPoints directly, and reads the dirty
            // slots for steps (0xe000 equal to 0x4000), onValueChange (0x70 equal to 0x20) and
            // onValueChangeFinished (0x70000 equal to 0x20000).
            boolean handlerChanged = composer.changed(latestFraction) | composer.changed(start)
                    | composer.changed(spanValue) | composer.changed(keyStep)
                    | composer.changedInstance(actualSnapPoints) | composer.changed(end)
                    | (dirtyAfterDefaults & 0xe000) == 16384 | (dirtyAfterDefaults & 0x70) == 32
                    | (dirtyAfterDefaults & 0x70000) == 131072;
            Object handler = composer.rememberedValue();
            List keptSnapPoints;
            if (!handlerChanged && handler != empty) {
                keptSnapPoints = actualSnapPoints;
            } else {
                composer.updateRememberedValue(handler = new SliderDragHandler(start, spanValue, keyStep,
                        onValueChange, actualFinished, dragFraction, latestFraction, dragValue,
                        keptSnapPoints = actualSnapPoints, end, steps, dragOrigin, null));
            }
            Function2 dragHandler = (Function2) handler;
            composer.endReplaceGroup();
            Modifier inputModifier = sizedModifier.then(new SuspendPointerInputElement(null, null, inputKeys,
                    dragHandler));
            // Layout nodes are emitted in the same way throughout: createNode only while
            // inserting, useNode to reuse the existing node on later passes, then measure policy,
            // resolved locals, key hash and modifier are written into it. The key hash is written
            // only when inserting or when it differs from the remembered one. Every
            // startReusableNode must meet exactly one endNode; here it is the one after the
            // Canvas.
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignments.topStart, false);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, inputModifier);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeSlotWriter.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), boxPolicy);
            ComposeSlotWriter.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            ComposeSlotWriter.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
            // matchParentSize sizes the canvas to the box after the box has been measured, so the
            // canvas does not affect the box's own size.
            Modifier canvasModifier = BoxScopeInstance.INSTANCE.matchParentSize(Modifier.Companion);
            composer.startReplaceGroup(452833651);
            boolean secondColorChanged;
            // secondaryColor owns bits 28 to 30, and 0x20000000 there means it was found changed
            // on entry. The draw block is rebuilt on that, on a changed primaryColor (0x4000000 in
            // bits 25 to 27), or when shownFraction differs from the last pass. A drag therefore
            // gets a fresh draw block without rebuilding the pointer handler.
            if ((dirtyAfterDefaults & 0x70000000) == 536870912) {
                secondColorChanged = true;
            } else {
                secondColorChanged = false;
            }
            boolean drawChanged = composer.changed(shownFraction) | secondColorChanged
                    | (dirtyAfterDefaults & 0xe000000) == 67108864;
            Object drawer = composer.rememberedValue();
            if (drawChanged || drawer == empty) {
                drawer = new SliderTrackDraw(shownFraction, secondaryColor, primaryColor);
                composer.updateRememberedValue(drawer);
            }
            Function1 drawBlock = (Function1) drawer;
            composer.endReplaceGroup();
            // The Canvas is the box's only child, and its draw block holds shownFraction and both
            // colors.
            CanvasKt.Canvas(canvasModifier, drawBlock, composer, 0);
            composer.endNode();
            actualSnapPoints = keptSnapPoints;
        }
        // At the normal exit the restart object carries the resolved modifier, steps, finish
        // callback and snap list, together with the original changed and defaultMask.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ContentSlot(value, onValueChange, range, actualModifier, steps,
                    actualFinished, actualSnapPoints, keyStep, primaryColor, secondaryColor, changed, defaultMask, 0));
        }
    }

    /**
     * Computes a base palette from designTheme and shape and animates nine of its colors toward
     * their targets. It then wraps content in a Material theme built from the animated colors,
     * with typography chosen by textScale and a remembered lambda that also receives strokeStyle,
     * strokeWidth and depth. A theme switch therefore fades colors over 320 ms instead of
     * snapping.
     */
    public static final void ThemedSurface(ThemeChoice designTheme, ThemeMode shape, float depth,
            SurfaceStyle strokeStyle, float strokeWidth, int textScale, Function2 content, Composer composer,
            int changed) {
        composer.startRestartGroup(1899538537);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(designTheme) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(shape) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(depth) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(strokeStyle) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(strokeWidth) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(textScale) ? 131072 : 65536;
        }
        // There are seven slots. The mask 0x92493 picks bit 0 and each slot's low bit, and 0x92492
        // requires all of them set except bit 0. The comparison for content (bits 19 to 21) is
        // folded in only inside this test and is not kept afterwards.
        if ((((0x180000 & changed) == 0 ? dirty | (composer.changedInstance(content) ? 1048576 : 524288) : dirty)
                & 0x92493) == 599186 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // createColorScheme is called with false and two nulls, and only its fields are used
            // below. All nine animations share colorSpec, so every color uses the same 320 ms
            // duration, no delay and fast-out-slow-in easing.
            JunColors baseColors = ColorSchemes.createColorScheme(designTheme, shape, false, null, null);
            AnimationSpec colorSpec = AnimationSpecKt.tween(320, 0, EasingKt.getFastOutSlowInEasing());
            State primaryState = ColorTokenFactory.animate(baseColors.primary, colorSpec, "cPrimary", composer,
                    384);
            State secondaryState = ColorTokenFactory.animate(baseColors.secondary, colorSpec, "cSecondary",
                    composer, 384);
            State backgroundState = ColorTokenFactory.animate(baseColors.background, colorSpec, "cBg",
                    composer, 384);
            State surfaceState = ColorTokenFactory.animate(baseColors.surface, colorSpec, "cSurface", composer,
                    384);
            State cardState = ColorTokenFactory.animate(baseColors.card, colorSpec, "cCard", composer, 384);
            State rowState = ColorTokenFactory.animate(baseColors.row, colorSpec, "cRow", composer, 384);
            State textState = ColorTokenFactory.animate(baseColors.text, colorSpec, "cText", composer, 384);
            State subTextState = ColorTokenFactory.animate(baseColors.subText, colorSpec, "cSubText",
                    composer, 384);
            State borderState = ColorTokenFactory.animate(baseColors.accentBorder, colorSpec, "cBorder", composer,
                    384);
            // The animated values are unboxed into a fresh JunColors on each pass. The dark and
            // alternate flags are copied from the target palette without animation, so they switch
            // at once while the colors are still fading.
            long primary = ColorUtils.unbox(primaryState.getValue());
            long secondary = ColorUtils.unbox(secondaryState.getValue());
            long background = ColorUtils.unbox(backgroundState.getValue());
            long surface = ColorUtils.unbox(surfaceState.getValue());
            long card = ColorUtils.unbox(cardState.getValue());
            long row = ColorUtils.unbox(rowState.getValue());
            long text = ColorUtils.unbox(textState.getValue());
            long subText = ColorUtils.unbox(subTextState.getValue());
            long border = ColorUtils.unbox(borderState.getValue());
            boolean alternate = baseColors.isXiaomei;
            boolean dark = baseColors.isDark;
            JunColors colors = new JunColors(primary, secondary, background, surface, card, row, text, subText,
                    border, dark, alternate);
            // isInEditMode is true in layout tooling, where the view-level action is skipped.
            // SideEffect runs the remembered action after each successful composition. The action
            // object is replaced only when the view instance or the colors change.
            View view = (View) composer.consume(AndroidCompositionLocals_androidKt.getLocalView());
            composer.startReplaceGroup(173129111);
            if (!view.isInEditMode()) {
                composer.startReplaceGroup(173130500);
                boolean effectChanged = composer.changedInstance(view) | composer.changed(colors);
                Object effect = composer.rememberedValue();
                if (effectChanged || effect == EmptyMarkerFactory.EMPTY) {
                    effect = new ViewThemeAction(view, 16, colors);
                    composer.updateRememberedValue(effect);
                }
                Function0 syncAction = (Function0) effect;
                composer.endReplaceGroup();
                EffectsKt.SideEffect(syncAction, composer, 0);
            }
            composer.endReplaceGroup();
            ColorScheme palette;
            // The dark branch passes the animated primary, secondary, background, text and surface
            // to ColorPalettes.scheme, with primary and text each appearing twice. Fixed
            // DarkTokens values and BaseColors.onAccent and darkOnPrimary fill the remaining
            // positions, so only the roles fed from the palette follow the animation.
            if (dark) {
                long onAccent = BaseColors.onAccent;
                long darkOnPrimary = BaseColors.darkOnPrimary;
                ProvidableCompositionLocal paletteKey = ColorSchemeKt.getLocalColorScheme();
                long primaryContainer = DarkTokens.primaryContainer;
                long onPrimaryContainer = DarkTokens.onPrimaryContainer;
                long inversePrimary = DarkTokens.inversePrimary;
                long onSecondary = DarkTokens.onSecondary;
                long secondaryContainer = DarkTokens.secondaryContainer;
                long onSecondaryContainer = DarkTokens.onSecondaryContainer;
                long onTertiary = DarkTokens.onTertiary;
                long tertiaryContainer = DarkTokens.tertiaryContainer;
                long onTertiaryContainer = DarkTokens.onTertiaryContainer;
                long surfaceVariant = DarkTokens.surfaceVariant;
                long onSurfaceVariant = DarkTokens.onSurfaceVariant;
                long inverseSurface = DarkTokens.inverseSurface;
                long inverseOnSurface = DarkTokens.inverseOnSurface;
                long error = DarkTokens.error;
                long onError = DarkTokens.onError;
                long errorContainer = DarkTokens.errorContainer;
                long onErrorContainer = DarkTokens.onErrorContainer;
                long outline = DarkTokens.outline;
                long outlineVariant = DarkTokens.outlineVariant;
                long scrim = DarkTokens.scrim;
                long surfaceBright = DarkTokens.surfaceBright;
                long surfaceContainerHigh = DarkTokens.surfaceContainerHigh;
                long surfaceContainerHighest = DarkTokens.surfaceContainerHighest;
                long surfaceContainerLow = DarkTokens.surfaceContainerLow;
                long surfaceContainerLowest = DarkTokens.surfaceContainerLowest;
                long surfaceDim = DarkTokens.surfaceDim;
                long surfaceContainer = DarkTokens.surfaceContainer;
                palette = ColorPalettes.scheme(primary, darkOnPrimary, primaryContainer, onPrimaryContainer,
                        inversePrimary, secondary, onSecondary, secondaryContainer, onSecondaryContainer, onAccent,
                        onTertiary, tertiaryContainer, onTertiaryContainer, background, text, surface, text,
                        surfaceVariant, onSurfaceVariant, primary, inverseSurface, inverseOnSurface, error, onError,
                        errorContainer, onErrorContainer, outline, outlineVariant, scrim, surfaceBright,
                        surfaceContainer, surfaceContainerHigh, surfaceContainerHighest, surfaceContainerLow,
                        surfaceContainerLowest, surfaceDim);
            } else {
                // The light branch uses the shorter ColorPalettes.palette with
                // BaseColors.lightOnPrimary and a fixed final argument. No DarkTokens are involved
                // here.
                long onAccent = BaseColors.onAccent;
                palette = ColorPalettes.palette(primary, BaseColors.lightOnPrimary, secondary, onAccent, background,
                        text, surface, text, -123428);
            }
            // Typography comes from the font family at index textScale. The content lambda is
            // remembered under a fixed key, so it keeps its identity across passes while its
            // captured values are updated.
            Themes.apply(palette, null, ShapeOptions.typographyFor(ShapeOptions.fontFamilyAt(textScale)),
                    (Function2) ComposableLambdaKt.rememberComposableLambda(1905118781, true, new ShapeLoaderContent(strokeStyle, strokeWidth, depth,
                    textScale, content), composer, 54), composer, 3072);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ThemedSurfaceContent(designTheme, shape, depth, strokeStyle, strokeWidth,
                    textScale, content, changed));
        }
    }

    /**
     * Draws a chip whose modifier is built from 34, with the shared corner shape, an icon tinted
     * with colors.primary and onClick wired to presses. The active argument is never compared:
     * 0x180 forces its slot to the unchanged marker.
     */
    public static final void SortOrderButton(Function0 onClick, JunColors colors, boolean active,
            Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Intrinsics.checkNotNullParameter(colors, "colors");
        composer.startRestartGroup(700901909);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changedInstance(onClick) ? 4 : 2);
        } else {
            dirty = changed;
        }
        int fullDirty = ((changed & 0x30) == 0 ? dirty | (composer.changed(colors) ? 32 : 16) : dirty) | 0x180;
        // There are three slots. The mask 0x93 picks bit 0 and the low bits of the onClick, colors
        // and active slots, and 0x92 requires all three marked unchanged with bit 0 clear.
        if ((fullDirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier.Companion base = Modifier.Companion;
            Modifier sized = androidx.compose.foundation.layout.A3XLSYs_2.AD6GnFV49O3i(base, 34);
            composer.startReplaceGroup(1078388772);
            Orientation kind = Orientation.CHIP;
            composer.startReplaceGroup(990211720);
            // fullDirty << 3 & 0x380 lifts the colors slot (bits 4 to 6) into bits 7 to 9, the
            // third argument's slot for junSurface, so the callee learns the comparison result
            // without comparing again. With colors changed (0x20) it receives 0x100. 0x36 marks
            // the first two arguments, the constant modifier and kind, as unchanged.
            Modifier surface = SurfaceKt.junSurface(base, kind, colors,
                    Shortcuts.smoothShape(((JunCorners) composer.consume(ColorSchemes.localCorners)).base,
                    0.26F, composer, false), 0L, null, composer, fullDirty << 3 & 0x380 | 0x36, 56);
            composer.endReplaceGroup();
            // fullDirty << 12 & 0xe000 carries onClick's slot (bits 1 to 3) up to bits 13 to 15 of
            // pressable's mask. With onClick changed (0x4), the callee gets 0x4000.
            Modifier pressable = PressModifiers.pressable(sized.then(surface), 0.0F, null, onClick, composer,
                    fullDirty << 12 & 0xe000, 7);
            // A box with centered alignment holds the icon, and its single endNode follows the
            // icon.
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignments.center, false);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, pressable);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeSlotWriter.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), boxPolicy);
            ComposeSlotWriter.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            ComposeSlotWriter.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
            IconViews.show((ImageVector) IconAssets.sort.getValue(), "\u6392\u5217\u65b9\u5f0f",
                    androidx.compose.foundation.layout.A3XLSYs_2.AD6GnFV49O3i(base, 19), colors.primary, composer,
                    432);
            composer.endNode();
            active = false;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ChipButtonRestartLambda(onClick, colors, active, changed, 0));
        }
    }

    /**
     * Built like the other chips, but expanded is actually compared, and a canvas draws the
     * content through ContentDrawLambda in place of an icon. The modifier chain wraps, in order:
     * the surface over the sized modifier, then the ChipTags.iconChip tag, then press handling
     * with onClick.
     */
    public static final void IconTextButton(Function0 onClick, JunColors colors, boolean expanded,
            Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Intrinsics.checkNotNullParameter(colors, "colors");
        composer.startRestartGroup(-1375869635);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(onClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(colors) ? 32 : 16;
        }
        int fullDirty = (changed & 0x180) == 0 ? dirty | (composer.changed(expanded) ? 256 : 128) : dirty;
        if ((fullDirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier.Companion base = Modifier.Companion;
            Modifier sized = androidx.compose.foundation.layout.A3XLSYs_2.AD6GnFV49O3i(base, 34);
            Orientation kind = Orientation.CHIP;
            composer.startReplaceGroup(990211720);
            Modifier pressable = PressModifiers.pressable(TagModifiers.tagged(SurfaceKt.junSurface(sized,
                    kind, colors,
                    Shortcuts.smoothShape(((JunCorners) composer.consume(ColorSchemes.localCorners)).base,
                    0.26F, composer, false), 0L, null, composer, fullDirty << 3 & 0x380 | 0x36, 56),
                    ChipTags.iconChip), 0.0F, null, onClick, composer, fullDirty << 12 & 0xe000, 7);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignments.center, false);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, pressable);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeSlotWriter.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), boxPolicy);
            ComposeSlotWriter.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            ComposeSlotWriter.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
            Modifier canvasModifier = androidx.compose.foundation.layout.A3XLSYs_2.AD6GnFV49O3i(base, 17);
            composer.startReplaceGroup(-1179919450);
            // The draw lambda is rebuilt when expanded changed (0x100 in bits 7 to 9) or colors
            // changed (0x20 in bits 4 to 6). Otherwise the remembered instance is reused.
            int drawChanged = ((fullDirty & 0x380) == 256 ? 1 : 0) | ((fullDirty & 0x70) == 32 ? 1 : 0);
            Object drawer = composer.rememberedValue();
            if (drawChanged != 0 || drawer == EmptyMarkerFactory.EMPTY) {
                drawer = new ContentDrawLambda(1, colors, expanded);
                composer.updateRememberedValue(drawer);
            }
            Function1 drawBlock = (Function1) drawer;
            composer.endReplaceGroup();
            CanvasKt.Canvas(canvasModifier, drawBlock, composer, 6);
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ChipButtonRestartLambda(onClick, colors, expanded, changed, 1));
        }
    }

    /**
     * Lays out one policy entry as a row. On the left is a small childless box in accentColor. In
     * a column to its right, the title in colors.text at 13 sp semibold sits above the description
     * in colors.subText at 12 sp with 18 sp lines. Four slots are compared, and the body is
     * skipped when mask 0x493 equals 0x492.
     */
    public static final void PrivacyItem(JunColors colors, long accentColor, String title, String description,
            Composer composer, int changed) {
        composer.startRestartGroup(-612468370);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(colors) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(accentColor) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(title) ? 256 : 128;
        }
        int fullDirty = (changed & 0xc00) == 0 ? dirty | (composer.changed(description) ? 2048 : 1024) : dirty;
        if ((fullDirty & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier.Companion base = Modifier.Companion;
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangements.start, Alignments.top, composer, 0);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, base);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeSlotWriter.set(composer, setMeasurePolicy, rowPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeSlotWriter.set(composer, setLocals, locals);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeSlotWriter.set(composer, setModifier, materialized);
            // The box has no children; it is clipped to RoundedShapes.circle and given accentColor
            // with the default rectangle shape.
            BoxKt.Box(androidx.compose.foundation.A2A3_2.A3BVP3ueHlRw(ClipKt.clip(
                    androidx.compose.foundation.layout.A3XLSYs_2.AD6GnFV49O3i(
                    androidx.compose.foundation.layout.A2A3_2.AFK6G99Kuy9e8cSa(base, 0.0F, 5, 0.0F, 0.0F, 13), 8),
                    RoundedShapes.circle), accentColor, AnimationSpecs.defaultShape), composer, 0);
            Spacers.spacer(composer, androidx.compose.foundation.layout.A3XLSYs_2.AFK6G99Kuy9e8cSa(base, 10));
            // The nested column reuses nodeFactory and the setter functions fetched for the row.
            // Its endNode comes first of the two at the end, because it is the inner node.
            Modifier textColumn = WeightModifiers.weighted(1.0F);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0);
            int columnKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, textColumn);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeSlotWriter.set(composer, setMeasurePolicy, columnPolicy);
            ComposeSlotWriter.set(composer, setLocals, columnLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                ComposeHelpers.applyKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            ComposeSlotWriter.set(composer, setModifier, columnMaterialized);
            // fullDirty >> 6 & 0xe moves title's slot (bits 7 to 9) down into bits 1 to 3, the
            // first slot of Texts.text, so an unchanged title is not compared again inside.
            Texts.text(title, null, colors.text, TextUnitKt.getSp(13), null, FontWeights.semiBold, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, null, composer, fullDirty >> 6 & 0xe | 0x30c00, 0, 131026);
            Spacers.spacer(composer, androidx.compose.foundation.layout.A3XLSYs_2.A5xzq9(base, 3));
            long bodySize = TextUnitKt.getSp(12);
            long bodyLineHeight = TextUnitKt.getSp(18);
            TextAlign alignment = (TextAlign) Texts.align(5);
            // description is the fourth parameter, so its slot (bits 10 to 12) is moved down by 9
            // to land in the first slot of this call.
            Texts.text(description, null, colors.subText, bodySize, null, null, null, 0L, null, alignment,
                    bodyLineHeight, 0, false, 0, 0, null, null, composer, fullDirty >> 9 & 0xe | 0xc00, 6, 129522);
            composer.endNode();
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PrivacyItemRestartLambda(colors, accentColor, title, description, changed));
        }
    }

    /**
     * Shows a full-screen consent view: a background layer and a centered sheet, each driven by
     * its own Animatable. The sheet holds a header with logo and title, an introduction, a
     * scrolling list of PrivacyItem entries, a decline and an agree button, and a closing line.
     * Each callback is wrapped in a remembered ClickForwarder, so a new lambda from the caller
     * replaces only its own forwarder.
     */
    public static final void PrivacyConsentContent(JunColors colors, Function0 onAgree, Function0 onDecline,
            Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(colors, "colors");
        Intrinsics.checkNotNullParameter(onAgree, "onAgree");
        Intrinsics.checkNotNullParameter(onDecline, "onDecline");
        composer.startRestartGroup(-454526751);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(colors) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onAgree) ? 32 : 16;
        }
        int fullDirty = (changed & 0x180) == 0 ? dirty | (composer.changedInstance(onDecline) ? 256 : 128) : dirty;
        if ((fullDirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(1080757428);
            Object remembered = composer.rememberedValue();
            Object empty = EmptyMarkerFactory.EMPTY;
            if (remembered == empty) {
                // sheetProgress starts at 1.0 and backdropAlpha at 0.0, both with a 0.01
                // visibility threshold. Each gets an enter effect launched with the key Unit,
                // which never changes between passes. So each effect runs once when this content
                // enters composition and is cancelled when it leaves.
                remembered = AnimatableKt.Animatable(1.0F, 0.01F);
                composer.updateRememberedValue(remembered);
            }
            Animatable sheetProgress = (Animatable) remembered;
            composer.endReplaceGroup();
            Unit unit = Unit.INSTANCE;
            composer.startReplaceGroup(1080759201);
            // The effect object is rebuilt only if the Animatable instance changes, and the
            // remember above keeps that instance fixed after the first pass.
            boolean sheetEffectChanged = composer.changedInstance(sheetProgress);
            Object rememberedSheetEffect = composer.rememberedValue();
            if (sheetEffectChanged || rememberedSheetEffect == empty) {
                rememberedSheetEffect = new SheetEnterEffect(sheetProgress, null);
                composer.updateRememberedValue(rememberedSheetEffect);
            }
            Function2 sheetEffect = (Function2) rememberedSheetEffect;
            composer.endReplaceGroup();
            EffectsKt.LaunchedEffect(unit, sheetEffect, composer, 0);
            composer.startReplaceGroup(1080762964);
            Object rememberedBackdrop = composer.rememberedValue();
            if (rememberedBackdrop == empty) {
                rememberedBackdrop = AnimatableKt.Animatable(0.0F, 0.01F);
                composer.updateRememberedValue(rememberedBackdrop);
            }
            Animatable backdropAlpha = (Animatable) rememberedBackdrop;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1080764667);
            boolean backdropEffectChanged = composer.changedInstance(backdropAlpha);
            Object rememberedBackdropEffect = composer.rememberedValue();
            if (backdropEffectChanged || rememberedBackdropEffect == empty) {
                rememberedBackdropEffect = new BackdropEnterEffect(backdropAlpha, null);
                composer.updateRememberedValue(rememberedBackdropEffect);
            }
            Function2 backdropEffect = (Function2) rememberedBackdropEffect;
            composer.endReplaceGroup();
            EffectsKt.LaunchedEffect(unit, backdropEffect, composer, 0);
            Modifier.Companion base = Modifier.Companion;
            Modifier fillMax = androidx.compose.foundation.layout.A3XLSYs_2.A3XLSYs;
            composer.startReplaceGroup(1080768367);
            boolean backdropLayerChanged = composer.changedInstance(backdropAlpha);
            Object rememberedBackdropLayer = composer.rememberedValue();
            if (backdropLayerChanged || rememberedBackdropLayer == empty) {
                // LayerUpdater is built with backdropAlpha and mode 4 here, and with sheetProgress
                // and mode 5 for the sheet below. Each is remembered per Animatable instance.
                rememberedBackdropLayer = new LayerUpdater(backdropAlpha, 4);
                composer.updateRememberedValue(rememberedBackdropLayer);
            }
            Function1 backdropLayer = (Function1) rememberedBackdropLayer;
            composer.endReplaceGroup();
            Modifier backdropModifier = androidx.compose.ui.graphics.A2A3_2.A2A3(fillMax, backdropLayer);
            Shape rectangle = AnimationSpecs.defaultShape;
            Modifier backgroundModifier = androidx.compose.foundation.A2A3_2.A3BVP3ueHlRw(backdropModifier,
                    colors.background, rectangle);
            // Node nesting, outer to inner: the root box, then the sheet column. Inside the column
            // come the header row, the scrolling list and the button row in turn, and the button
            // row holds the decline and agree boxes. Each endNode closes the innermost open node,
            // so moving a child block means moving its endNode with it.
            MeasurePolicy rootPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignments.topStart, false);
            int rootKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap rootLocals = composer.getCurrentCompositionLocalMap();
            Modifier rootMaterialized = ComposedModifierKt.materializeModifier(composer, backgroundModifier);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeSlotWriter.set(composer, setMeasurePolicy, rootPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeSlotWriter.set(composer, setLocals, rootLocals);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rootKeyHash)) {
                ComposeHelpers.applyKeyHash(rootKeyHash, composer, rootKeyHash, setKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeSlotWriter.set(composer, setModifier, rootMaterialized);
            // The sheet is aligned to the center of the root box and kept clear of the status and
            // navigation bars by the two inset paddings.
            BoxScopeInstance boxScope =
                    BoxScopeInstance.INSTANCE;
            Alignment center = Alignments.center;
            Modifier sheetBase = WindowInsetsPadding_androidKt.navigationBarsPadding(WindowInsetsPadding_androidKt.statusBarsPadding(
                    androidx.compose.foundation.layout.A3XLSYs_2.A4HFKgPnk9deO(boxScope.align(base, center), 1.0F)));
            float sheetPadding = 20;
            Modifier paddedSheet = androidx.compose.foundation.layout.A2A3_2.AD6GnFV49O3i(sheetBase, 22,
                    sheetPadding);
            composer.startReplaceGroup(-625592195);
            boolean sheetLayerChanged = composer.changedInstance(sheetProgress);
            Object rememberedSheetLayer = composer.rememberedValue();
            if (sheetLayerChanged || rememberedSheetLayer == empty) {
                rememberedSheetLayer = new LayerUpdater(sheetProgress, 5);
                composer.updateRememberedValue(rememberedSheetLayer);
            }
            Function1 sheetLayer = (Function1) rememberedSheetLayer;
            composer.endReplaceGroup();
            // The sheet surface gets colors' slot shifted left by 6 (bits 1 to 3 into bits 7 to 9,
            // junSurface's third slot), plus 0x30 to mark the constant kind as unchanged.
            Modifier sheetModifier = androidx.compose.foundation.layout.A2A3_2.AD6GnFV49O3i(
                    SurfaceKt.junSurface(androidx.compose.ui.graphics.A2A3_2.A2A3(paddedSheet, sheetLayer),
                    Orientation.SHEET, colors, ShapeTokens.sheet(composer), 0L, null, composer,
                    fullDirty << 6 & 0x380 | 0x30, 56), sheetPadding, 18);
            Arrangement.Vertical topArrangement = Arrangements.top;
            Alignment.Horizontal startAlignment = Alignments.start;
            MeasurePolicy sheetPolicy = ColumnKt.columnMeasurePolicy(topArrangement, startAlignment, composer, 0);
            int sheetKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap sheetLocals = composer.getCurrentCompositionLocalMap();
            Modifier sheetMaterialized = ComposedModifierKt.materializeModifier(composer, sheetModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeSlotWriter.set(composer, setMeasurePolicy, sheetPolicy);
            ComposeSlotWriter.set(composer, setLocals, sheetLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), sheetKeyHash)) {
                ComposeHelpers.applyKeyHash(sheetKeyHash, composer, sheetKeyHash, setKeyHash);
            }
            ComposeSlotWriter.set(composer, setModifier, sheetMaterialized);
            Alignment.Vertical centerVertically = Alignments.centerVertically;
            Arrangement.Horizontal startArrangement = Arrangements.start;
            MeasurePolicy headerPolicy = RowKt.rowMeasurePolicy(startArrangement, centerVertically, composer, 48);
            int headerKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
            Modifier headerMaterialized = ComposedModifierKt.materializeModifier(composer, base);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeSlotWriter.set(composer, setMeasurePolicy, headerPolicy);
            ComposeSlotWriter.set(composer, setLocals, headerLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), headerKeyHash)) {
                ComposeHelpers.applyKeyHash(headerKeyHash, composer, headerKeyHash, setKeyHash);
            }
            ComposeSlotWriter.set(composer, setModifier, headerMaterialized);
            // The header row centers its children vertically: the app logo image, a spacer built
            // from gap, and the title at 19 sp bold in colors.text.
            ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.app_logo, composer, 0), "Jun Music",
                    androidx.compose.foundation.layout.A3XLSYs_2.AD6GnFV49O3i(base, 30), null, null, 0.0F, null,
                    composer, 432, 120);
            float gap = 10;
            Spacers.spacer(composer, androidx.compose.foundation.layout.A3XLSYs_2.AFK6G99Kuy9e8cSa(base, gap));
            long headlineSize = TextUnitKt.getSp(19);
            FontWeight boldWeight = FontWeights.bold;
            Texts.text("\u9690\u79c1\u653f\u7b56", null, colors.text, headlineSize, null, boldWeight, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131026);
            composer.endNode();
            float sectionGap = 14;
            Spacers.spacer(composer, androidx.compose.foundation.layout.A3XLSYs_2.A5xzq9(base, sectionGap));
            // The intro paragraph takes its style from bodyMedium of the Typography read from
            // LocalTypography, with only its color overridden by colors.subText.
            TextStyle bodyStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodyMedium();
            Texts.text("\u5728\u4f7f\u7528\u524d\uff0c\u8bf7\u82b1 10 \u79d2\u770b\u4e00\u4e0b\u6211\u4eec\u4f1a\u7528\u5230\u54ea\u4e9b\u6570\u636e\u3002",
                    null, colors.subText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle,
                    composer, 6, 0, 65530);
            Spacers.spacer(composer, androidx.compose.foundation.layout.A3XLSYs_2.A5xzq9(base, sectionGap));
            Modifier listBase = androidx.compose.foundation.layout.A3XLSYs_2.A4HFKgPnk9deO(base, 1.0F);
            if (!(1.0F > 0.0)) {
                throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero".toString());
            }
            // The list column carries weight 1.0 inside the sheet column and scrolls vertically
            // with a scroll state remembered from position 0. Long policy text scrolls inside it
            // while the header above and the buttons below stay in the column.
            Modifier listModifier = ScrollKt.verticalScroll(androidx.compose.foundation.layout.A3XLSYs_2.AAG2noqd(
                    listBase.then(new LayoutWeightElement(AntiFRpGw_2.A_Lv_E1B(1.0F, Float.MAX_VALUE), false)),
                    0.0F, 320, 1), ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false);
            // Items are separated by gap (10) through Arrangements.spacedBy, so no spacers are
            // needed between PrivacyItem calls.
            MeasurePolicy listPolicy = ColumnKt.columnMeasurePolicy(Arrangements.spacedBy(gap), startAlignment,
                    composer, 6);
            int listKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap listLocals = composer.getCurrentCompositionLocalMap();
            Modifier listMaterialized = ComposedModifierKt.materializeModifier(composer, listModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeSlotWriter.set(composer, setMeasurePolicy, listPolicy);
            ComposeSlotWriter.set(composer, setLocals, listLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), listKeyHash)) {
                ComposeHelpers.applyKeyHash(listKeyHash, composer, listKeyHash, setKeyHash);
            }
            ComposeSlotWriter.set(composer, setModifier, listMaterialized);
            long neverColor = AnimationSpecs.fromArgb(4281263784L);
            // colorsDirty keeps this function's colors slot, which sits in bits 1 to 3 just as
            // PrivacyItem's colors do. 0xd80 marks title and description, both string literals, as
            // unchanged (bits 7 to 8 and 10 to 11). 0xdb0 adds 0x30 to mark the accent as
            // unchanged too, and is used only where the accent comes from fromArgb. Items whose
            // accent comes from colors use 0xd80, leaving that slot at zero so PrivacyItem
            // compares it.
            int colorsDirty = fullDirty & 0xe;
            int customColorFlags = colorsDirty | 0xdb0;
            PrivacyItem(colors, neverColor, "\u4e0d\u4f1a\u6536\u96c6\u7684",
                    "\u901a\u8baf\u5f55\u3001\u77ed\u4fe1\u3001\u901a\u8bdd\u8bb0\u5f55\u3001\u7cbe\u786e\u4f4d\u7f6e\u3001\u76f8\u518c\u91cc\u7684\u7167\u7247\u2014\u2014\u4e00\u4e2a\u90fd\u4e0d\u78b0\uff0c\u4e5f\u6ca1\u6709\u5bf9\u5e94\u6743\u9650\u3002",
                    composer, customColorFlags);
            int themeColorFlags = colorsDirty | 0xd80;
            PrivacyItem(colors, colors.primary, "\u6ce8\u518c\u767b\u5f55\u65f6",
                    "\u8d26\u53f7\uff08\u624b\u673a\u53f7 / \u90ae\u7bb1\uff09\u4e0e\u5bc6\u7801\uff0c\u7528\u4e8e\u8bc6\u522b\u4f60\u7684\u8eab\u4efd\uff1b\u300c\u6211\u559c\u6b22\u7684\u97f3\u4e50\u300d\u4e0e\u6b4c\u5355\u4f1a\u5b58\u5230\u670d\u52a1\u5668\uff0c\u65b9\u4fbf\u6362\u624b\u673a\u540e\u6062\u590d\u3002",
                    composer, themeColorFlags);
            PrivacyItem(colors, colors.secondary, "\u542c\u6b4c\u65f6",
                    "\u8bb0\u5f55\u64ad\u653e\u65f6\u957f\u7528\u4e8e\u751f\u6210\u300c\u6536\u542c\u62a5\u544a\u300d\uff0c\u53ea\u5b58\u5728\u4f60\u81ea\u5df1\u7684\u624b\u673a\u4e0a\u4e0e\u4f60\u7684\u8d26\u53f7\u4e0b\uff0c\u4e0d\u5bf9\u5916\u63d0\u4f9b\u3002",
                    composer, themeColorFlags);
            PrivacyItem(colors, AnimationSpecs.fromArgb(4294937148L), "\u5728\u7ebf\u66f2\u5e93",
                    "\u641c\u7d22\u4e0e\u64ad\u653e\u4f1a\u5411\u66f2\u5e93\u670d\u52a1\u53d1\u8d77\u8bf7\u6c42\uff08\u542b\u5173\u952e\u8bcd\uff09\u3002\u4e0d\u767b\u5f55\u4e5f\u80fd\u542c\uff0c\u6b64\u65f6\u670d\u52a1\u7aef\u4e0d\u6301\u6709\u4efb\u4f55\u4f60\u7684\u8eab\u4efd\u4fe1\u606f\u3002",
                    composer, customColorFlags);
            PrivacyItem(colors, colors.subText, "\u4f60\u7684\u6743\u5229",
                    "\u8bbe\u7f6e\u91cc\u53ef\u968f\u65f6\u64a4\u56de\u540c\u610f\u3001\u5bfc\u51fa\u6216\u6e05\u9664\u81ea\u5df1\u7684\u6570\u636e\uff1b\u64a4\u56de\u540e\u4e0d\u518d\u4e0a\u4f20\uff0c\u672c\u5730\u5df2\u4e0b\u8f7d\u7684\u5185\u5bb9\u7167\u5e38\u53ef\u64ad\u3002",
                    composer, themeColorFlags);
            PrivacyItem(colors, AnimationSpecs.fromArgb(4285304063L), "\u7b2c\u4e09\u65b9 SDK",
                    "\u4e0d\u96c6\u6210\u4efb\u4f55\u7b2c\u4e09\u65b9\u7edf\u8ba1\u3001\u5e7f\u544a\u3001\u63a8\u9001 SDK\uff0c\u4e5f\u4e0d\u4f1a\u628a\u4f60\u7684\u6570\u636e\u53d1\u7ed9\u300c\u4f60\u7684\u81ea\u5efa\u670d\u52a1\u5668\u300d\u4ee5\u5916\u7684\u4efb\u4f55\u4e00\u65b9\u3002\u4ec5\u4f7f\u7528 Android \u5b98\u65b9\u64ad\u653e\u4e0e\u52a0\u5bc6\u5e93\u3002",
                    composer, customColorFlags);
            PrivacyItem(colors, AnimationSpecs.fromArgb(4294953276L), "\u8054\u7cfb\u4e0e\u6ce8\u9500",
                    "\u53ef\u5728\u300c\u8d26\u53f7\u300d\u9875\u4e00\u952e\u6ce8\u9500\u5e76\u5220\u9664\u4e91\u7aef\u5168\u90e8\u4e2a\u4eba\u6570\u636e\uff1b\u5982\u9700\u8054\u7cfb\u6216\u7533\u8bf7\u5220\u9664\u6570\u636e\uff0c\u8bf7\u53d1\u90ae\u4ef6\u81f3 privacy@mail.example\u3002",
                    composer, customColorFlags);
            PrivacyItem(colors, AnimationSpecs.fromArgb(4289956095L), "\u672a\u6210\u5e74\u4eba",
                    "\u672c\u5e94\u7528\u4e3b\u8981\u9762\u5411\u6210\u5e74\u7528\u6237\u3002\u82e5\u4f60\u662f\u672a\u6210\u5e74\u4eba\uff0c\u8bf7\u5728\u76d1\u62a4\u4eba\u6307\u5bfc\u4e0b\u4f7f\u7528\uff0c\u5e76\u6ce8\u610f\u63a7\u5236\u4f7f\u7528\u65f6\u957f\u3002",
                    composer, customColorFlags);
            composer.endNode();
            Spacers.spacer(composer, androidx.compose.foundation.layout.A3XLSYs_2.A5xzq9(base, 16));
            // The button row spans the full width. Decline gets WeightModifiers.weighted(1.0F),
            // agree gets weighted(1.35F), and a spacer built from gap sits between them. Both
            // boxes use buttonHeight (48) and are clipped to ShapeTokens.button.
            Modifier buttonRow = androidx.compose.foundation.layout.A3XLSYs_2.A4HFKgPnk9deO(base, 1.0F);
            MeasurePolicy buttonRowPolicy = RowKt.rowMeasurePolicy(startArrangement, Alignments.top, composer, 0);
            int buttonRowKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap buttonRowLocals = composer.getCurrentCompositionLocalMap();
            Modifier buttonRowMaterialized = ComposedModifierKt.materializeModifier(composer, buttonRow);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeSlotWriter.set(composer, setMeasurePolicy, buttonRowPolicy);
            ComposeSlotWriter.set(composer, setLocals, buttonRowLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), buttonRowKeyHash)) {
                ComposeHelpers.applyKeyHash(buttonRowKeyHash, composer, buttonRowKeyHash, setKeyHash);
            }
            ComposeSlotWriter.set(composer, setModifier, buttonRowMaterialized);
            Modifier declineWeight = WeightModifiers.weighted(1.0F);
            float buttonHeight = 48;
            Modifier declineClipped = ClipKt.clip(androidx.compose.foundation.layout.A3XLSYs_2.A5xzq9(
                    declineWeight, buttonHeight), ShapeTokens.button(composer));
            long subText = colors.subText;
            // Decline is given subText at 14% alpha, and agree is given solid primary, both with
            // the rectangle shape after clipping. The agree label color comes from
            // ColorSchemes.pickTextColor(primary), while decline's label uses colors.text.
            Modifier declineBackground = androidx.compose.foundation.A2A3_2.A3BVP3ueHlRw(declineClipped,
                    ColorUtils.withAlpha(subText, 0.14F), rectangle);
            composer.startReplaceGroup(-1704325443);
            Object rememberedDeclineSource = composer.rememberedValue();
            MutableInteractionSource declineSource = (MutableInteractionSource) (rememberedDeclineSource == empty
                    ? ComposeHelpers.newPressSource(composer) : rememberedDeclineSource);
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1704321836);
            // onDecline is the third parameter, so (fullDirty & 0x380) == 0x100 means the caller
            // passed a different lambda and the forwarder is rebuilt around it. The decline
            // forwarder is built with 3, and the agree forwarder with 4.
            int declineChanged = (fullDirty & 0x380) == 256 ? 1 : 0;
            Object rememberedDeclineClick = composer.rememberedValue();
            if (declineChanged != 0 || rememberedDeclineClick == empty) {
                rememberedDeclineClick = new ClickForwarder(onDecline, 3);
                composer.updateRememberedValue(rememberedDeclineClick);
            }
            Function0 declineClick = (Function0) rememberedDeclineClick;
            composer.endReplaceGroup();
            Modifier declineModifier = TagModifiers.tagged(androidx.compose.foundation.A2A3_2.A5ZsP1af2Xmdx(
                    declineBackground, declineSource, false, declineClick, 28), ConsentTags.decline);
            MeasurePolicy declinePolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
            int declineKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap declineLocals = composer.getCurrentCompositionLocalMap();
            Modifier declineMaterialized = ComposedModifierKt.materializeModifier(composer, declineModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeSlotWriter.set(composer, setMeasurePolicy, declinePolicy);
            ComposeSlotWriter.set(composer, setLocals, declineLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), declineKeyHash)) {
                ComposeHelpers.applyKeyHash(declineKeyHash, composer, declineKeyHash, setKeyHash);
            }
            ComposeSlotWriter.set(composer, setModifier, declineMaterialized);
            long labelSize = TextUnitKt.getSp(14);
            FontWeight semiBold = FontWeights.semiBold;
            Texts.text("\u4e0d\u540c\u610f", null, colors.text, labelSize, null, semiBold, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, null, composer, 199686, 0, 131026);
            composer.endNode();
            Spacers.spacer(composer, androidx.compose.foundation.layout.A3XLSYs_2.AFK6G99Kuy9e8cSa(base, gap));
            Modifier agreeClipped = ClipKt.clip(androidx.compose.foundation.layout.A3XLSYs_2.A5xzq9(
                    WeightModifiers.weighted(1.35F), buttonHeight), ShapeTokens.button(composer));
            long primary = colors.primary;
            Modifier agreeBackground = androidx.compose.foundation.A2A3_2.A3BVP3ueHlRw(agreeClipped, primary,
                    rectangle);
            composer.startReplaceGroup(-1704300867);
            Object rememberedAgreeSource = composer.rememberedValue();
            MutableInteractionSource agreeSource = (MutableInteractionSource) (rememberedAgreeSource == empty
                    ? ComposeHelpers.newPressSource(composer) : rememberedAgreeSource);
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1704297260);
            // onAgree is the second parameter, so 0x20 in bits 4 to 6 triggers a new forwarder.
            int agreeChanged = (fullDirty & 0x70) == 32 ? 1 : 0;
            Object rememberedAgreeClick = composer.rememberedValue();
            if (agreeChanged != 0 || rememberedAgreeClick == empty) {
                rememberedAgreeClick = new ClickForwarder(onAgree, 4);
                composer.updateRememberedValue(rememberedAgreeClick);
            }
            Function0 agreeClick = (Function0) rememberedAgreeClick;
            composer.endReplaceGroup();
            Modifier agreeModifier = TagModifiers.tagged(androidx.compose.foundation.A2A3_2.A5ZsP1af2Xmdx(
                    agreeBackground, agreeSource, false, agreeClick, 28), ConsentTags.agree);
            MeasurePolicy agreePolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
            int agreeKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap agreeLocals = composer.getCurrentCompositionLocalMap();
            Modifier agreeMaterialized = ComposedModifierKt.materializeModifier(composer, agreeModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeSlotWriter.set(composer, setMeasurePolicy, agreePolicy);
            ComposeSlotWriter.set(composer, setLocals, agreeLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), agreeKeyHash)) {
                ComposeHelpers.applyKeyHash(agreeKeyHash, composer, agreeKeyHash, setKeyHash);
            }
            ComposeSlotWriter.set(composer, setModifier, agreeMaterialized);
            Texts.text("\u540c\u610f\u5e76\u7ee7\u7eed", null, ColorSchemes.pickTextColor(primary),
                    TextUnitKt.getSp(14), null, semiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 199686, 0, 131026);
            composer.endNode();
            composer.endNode();
            Spacers.spacer(composer, androidx.compose.foundation.layout.A3XLSYs_2.A5xzq9(base, 4));
            // The closing line uses subText at 70% alpha and 10.5 sp. It is centered horizontally
            // through HorizontalAlignElement rather than by the column's start alignment.
            long versionColor = ColorUtils.withAlpha(subText, 0.7F);
            long versionSize = TextUnitKt.getSp(10.5);
            Alignment.Horizontal centerHorizontally = Alignments.centerHorizontally;
            Texts.text("\u653f\u7b56\u7248\u672c v2", new HorizontalAlignElement(centerHorizontally), versionColor,
                    versionSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0,
                    131056);
            // Closes the sheet column and then the root box, in that order.
            composer.endNode();
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ConsentRestartLambda(colors, onAgree, onDecline, changed, 0));
        }
    }

    /**
     * Built the same way as SortOrderButton; it differs in its group keys, a search icon with a
     * modifier built from 18, and restart number 2.
     */
    public static final void SearchButton(Function0 onClick, JunColors colors, boolean active, Composer composer,
            int changed) {
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Intrinsics.checkNotNullParameter(colors, "colors");
        composer.startRestartGroup(-95729005);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changedInstance(onClick) ? 4 : 2);
        } else {
            dirty = changed;
        }
        int fullDirty = ((changed & 0x30) == 0 ? dirty | (composer.changed(colors) ? 32 : 16) : dirty) | 0x180;
        if ((fullDirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier.Companion base = Modifier.Companion;
            Modifier sized = androidx.compose.foundation.layout.A3XLSYs_2.AD6GnFV49O3i(base, 34);
            composer.startReplaceGroup(218924482);
            Orientation kind = Orientation.CHIP;
            composer.startReplaceGroup(990211720);
            Modifier surface = SurfaceKt.junSurface(base, kind, colors,
                    Shortcuts.smoothShape(((JunCorners) composer.consume(ColorSchemes.localCorners)).base,
                    0.26F, composer, false), 0L, null, composer, fullDirty << 3 & 0x380 | 0x36, 56);
            composer.endReplaceGroup();
            Modifier pressable = PressModifiers.pressable(sized.then(surface), 0.0F, null, onClick, composer,
                    fullDirty << 12 & 0xe000, 7);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignments.center, false);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, pressable);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeSlotWriter.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), boxPolicy);
            ComposeSlotWriter.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            ComposeSlotWriter.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
            IconViews.show((ImageVector) IconAssets.search.getValue(), "\u641c\u7d22",
                    androidx.compose.foundation.layout.A3XLSYs_2.AD6GnFV49O3i(base, 18), colors.primary, composer,
                    432);
            composer.endNode();
            active = false;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ChipButtonRestartLambda(onClick, colors, active, changed, 2));
        }
    }

    /**
     * Built the same way as SortOrderButton, with a settings icon whose modifier is built from 19
     * and restart number 3.
     */
    public static final void SettingsButton(Function0 onClick, JunColors colors, boolean active, Composer composer,
            int changed) {
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Intrinsics.checkNotNullParameter(colors, "colors");
        composer.startRestartGroup(2106684558);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changedInstance(onClick) ? 4 : 2);
        } else {
            dirty = changed;
        }
        int fullDirty = ((changed & 0x30) == 0 ? dirty | (composer.changed(colors) ? 32 : 16) : dirty) | 0x180;
        if ((fullDirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier.Companion base = Modifier.Companion;
            Modifier sized = androidx.compose.foundation.layout.A3XLSYs_2.AD6GnFV49O3i(base, 34);
            composer.startReplaceGroup(1444502205);
            Orientation kind = Orientation.CHIP;
            composer.startReplaceGroup(990211720);
            Modifier surface = SurfaceKt.junSurface(base, kind, colors,
                    Shortcuts.smoothShape(((JunCorners) composer.consume(ColorSchemes.localCorners)).base,
                    0.26F, composer, false), 0L, null, composer, fullDirty << 3 & 0x380 | 0x36, 56);
            composer.endReplaceGroup();
            Modifier pressable = PressModifiers.pressable(sized.then(surface), 0.0F, null, onClick, composer,
                    fullDirty << 12 & 0xe000, 7);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignments.center, false);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, pressable);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeSlotWriter.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), boxPolicy);
            ComposeSlotWriter.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            ComposeSlotWriter.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
            IconViews.show((ImageVector) IconAssets.settings.getValue(), "\u8bbe\u7f6e",
                    androidx.compose.foundation.layout.A3XLSYs_2.AD6GnFV49O3i(base, 19), colors.primary, composer,
                    432);
            composer.endNode();
            active = false;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ChipButtonRestartLambda(onClick, colors, active, changed, 3));
        }
    }

    /**
     * Shows a login prompt in a Dialog that calls onDismiss when dismissed. Two flags survive
     * passes, dontAskChecked and visible, and both start false. PromptShowEffect receives visible
     * and is launched once with the key Unit. Scale and alpha springs follow visible, moving from
     * 0.92 and 0 to 1 and 1. The animated states, all callbacks, state, colors and the current
     * AppState.flags go to LoginPromptContent.
     */
    public static final void NavigationRow(PlayerUiState state, JunColors colors, Function0 onDismiss,
            Function0 onLocalLogin, Function0 onNeteaseLogin, Function0 onDontAskAgain, Composer composer,
            int changed) {
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(colors, "colors");
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        Intrinsics.checkNotNullParameter(onLocalLogin, "onLocalLogin");
        Intrinsics.checkNotNullParameter(onNeteaseLogin, "onNeteaseLogin");
        Intrinsics.checkNotNullParameter(onDontAskAgain, "onDontAskAgain");
        composer.startRestartGroup(17988183);
        int dirty;
        // Bit 3 of changed picks how state is compared: when clear, by equality through changed;
        // when set, by identity through changedInstance.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(state) : composer.changedInstance(state)) ? 4 : 2)
                    | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(colors) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onDismiss) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onLocalLogin) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onNeteaseLogin) ? 16384 : 8192;
        }
        int fullDirty = (0x30000 & changed) == 0 ? dirty | (composer.changedInstance(onDontAskAgain) ? 131072 : 65536)
                : dirty;
        // There are six slots. The mask 0x12493 picks bit 0 and each slot's low bit, and 0x12492
        // requires all of them set except bit 0.
        if ((fullDirty & 0x12493) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(1598337542);
            Object remembered = composer.rememberedValue();
            Object empty = EmptyMarkerFactory.EMPTY;
            SnapshotMutationPolicy policy = EmptySlot.NullMarker;
            if (remembered == empty) {
                remembered = ComposeSlotWriter.mutableStateOf(Boolean.FALSE, policy);
                composer.updateRememberedValue(remembered);
            }
            MutableState dontAskChecked = (MutableState) remembered;
            composer.endReplaceGroup();
            // AppState.flags is read on each pass that runs the body, and the value read is
            // captured by the dialog content lambda.
            AppFlags source = (AppFlags) AppState.flags.getValue();
            composer.startReplaceGroup(1598340998);
            Object rememberedVisible = composer.rememberedValue();
            if (rememberedVisible == empty) {
                rememberedVisible = ComposeSlotWriter.mutableStateOf(Boolean.FALSE, policy);
                composer.updateRememberedValue(rememberedVisible);
            }
            MutableState visible = (MutableState) rememberedVisible;
            composer.endReplaceGroup();
            Unit unit = Unit.INSTANCE;
            composer.startReplaceGroup(1598342902);
            Object rememberedEffect = composer.rememberedValue();
            if (rememberedEffect == empty) {
                rememberedEffect = new PromptShowEffect(visible, null);
                composer.updateRememberedValue(rememberedEffect);
            }
            Function2 showEffect = (Function2) rememberedEffect;
            composer.endReplaceGroup();
            EffectsKt.LaunchedEffect(unit, showEffect, composer, 0);
            // Scale uses a spring with damping ratio 0.75 and stiffness 320, and alpha uses 0.9
            // and 400. Both have a visibility threshold of 0.01 and a label naming the animation.
            State scale = AnimateAsStateKt.animateFloatAsState(((Boolean) visible.getValue()).booleanValue() ? 1.0F : 0.92F,
                    AnimationSpecKt.spring(0.75F, 320.0F, null), 0.01F, "loginPromptScale", null, composer, 3120, 20);
            State alpha = AnimateAsStateKt.animateFloatAsState(((Boolean) visible.getValue()).booleanValue() ? 1.0F : 0.0F,
                    AnimationSpecKt.spring(0.9F, 400.0F, null), 0.01F, "loginPromptAlpha", null, composer, 3120, 20);
            // DialogProperties turns on dismissal by back press and by outside click, inherits the
            // secure flag, and turns off the platform default width and decorFitsSystemWindows.
            // fullDirty >> 6 & 0xe moves onDismiss's slot (bits 7 to 9) into the first slot, and
            // 0x1b0 marks the properties and content lambda as unchanged.
            AndroidDialog_androidKt.Dialog(onDismiss, new DialogProperties(true, true, SecureFlagPolicy.Inherit, false, false), (Function2) ComposableLambdaKt.rememberComposableLambda(282105440, true,
                    new LoginPromptContent(colors, onDismiss, scale, alpha, state, onDontAskAgain, onLocalLogin,
                    source, onNeteaseLogin, dontAskChecked), composer, 54), composer, fullDirty >> 6 & 0xe | 0x1b0, 0);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new GroupRestartLambda(state, colors, onDismiss, onLocalLogin, onNeteaseLogin,
                    onDontAskAgain, changed, 7));
        }
    }

    /**
     * Renders a full-width clickable card. It holds a box clipped to 13-radius corners where icon
     * is invoked, a weighted column with title and subtitle, and a trailing glyph in
     * colors.primary at 21 sp. icon is a composable lambda called directly inside that box, so
     * whatever it emits lands there.
     */
    public static final void LoginOptionCard(Function2 icon, String title, String subtitle,
            JunColors colors, Function0 onClick, Composer composer, int changed) {
        composer.startRestartGroup(492679249);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(icon) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(title) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(subtitle) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(colors) ? 2048 : 1024;
        }
        int fullDirty = (changed & 0x6000) == 0 ? dirty | (composer.changedInstance(onClick) ? 16384 : 8192) : dirty;
        // There are five slots, and the body is skipped when mask 0x2493 equals 0x2492.
        if ((fullDirty & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier.Companion base = Modifier.Companion;
            Modifier fullWidth = androidx.compose.foundation.layout.A3XLSYs_2.A4HFKgPnk9deO(base, 1.0F);
            Orientation kind = Orientation.CARD;
            composer.startReplaceGroup(411901696);
            Shape cardShape = RoundedShapes.of(
                    ((JunCorners) composer.consume(ColorSchemes.localCorners)).base);
            composer.endReplaceGroup();
            int shiftedDirty;
            // colors is the fourth parameter (bits 10 to 12); shifting right by 3 places it in
            // bits 7 to 9, junSurface's third slot. The shifted mask is kept as shiftedDirty,
            // whose bits 1 to 3 then hold title's slot for the title text below.
            Modifier surface = SurfaceKt.junSurface(fullWidth, kind, colors, cardShape, 0L, null, composer,
                    (shiftedDirty = fullDirty >> 3) & 0x380 | 0x36, 56);
            composer.startReplaceGroup(1125838369);
            Object remembered = composer.rememberedValue();
            // The press source is remembered in its own replace group, so later passes feed the
            // same instance to the clickable modifier.
            MutableInteractionSource pressSource = (MutableInteractionSource) (remembered == EmptyMarkerFactory.EMPTY
                    ? ComposeHelpers.newPressSource(composer) : remembered);
            composer.endReplaceGroup();
            // The click handling and press source are attached on top of the surface, so the whole
            // card responds. A wrapper built from 14 is applied outside them.
            Modifier clickable = androidx.compose.foundation.layout.A2A3_2.ABUB2K8mHEys1GoA(
                    androidx.compose.foundation.A2A3_2.A5ZsP1af2Xmdx(surface, pressSource, false, onClick, 28), 14);
            MeasurePolicy rootPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignments.topStart, false);
            int rootKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap rootLocals = composer.getCurrentCompositionLocalMap();
            Modifier rootMaterialized = ComposedModifierKt.materializeModifier(composer, clickable);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeSlotWriter.set(composer, setMeasurePolicy, rootPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeSlotWriter.set(composer, setLocals, rootLocals);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rootKeyHash)) {
                ComposeHelpers.applyKeyHash(rootKeyHash, composer, rootKeyHash, setKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeSlotWriter.set(composer, setModifier, rootMaterialized);
            Alignment.Vertical centerVertically = Alignments.centerVertically;
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangements.start, centerVertically, composer, 48);
            int rowKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, base);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeSlotWriter.set(composer, setMeasurePolicy, rowPolicy);
            ComposeSlotWriter.set(composer, setLocals, rowLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                ComposeHelpers.applyKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            ComposeSlotWriter.set(composer, setModifier, rowMaterialized);
            Modifier iconBox = androidx.compose.foundation.layout.A3XLSYs_2.AD6GnFV49O3i(base, 42);
            float iconCorner = 13;
            Modifier iconClipped = ClipKt.clip(iconBox, RoundedShapes.of(iconCorner));
            MeasurePolicy iconPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignments.center, false);
            int iconKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap iconLocals = composer.getCurrentCompositionLocalMap();
            Modifier iconMaterialized = ComposedModifierKt.materializeModifier(composer, iconClipped);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeSlotWriter.set(composer, setMeasurePolicy, iconPolicy);
            ComposeSlotWriter.set(composer, setLocals, iconLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), iconKeyHash)) {
                ComposeHelpers.applyKeyHash(iconKeyHash, composer, iconKeyHash, setKeyHash);
            }
            ComposeSlotWriter.set(composer, setModifier, iconMaterialized);
            // fullDirty & 0xe passes the icon lambda's own slot through, so an unchanged icon is
            // not compared again inside.
            icon.invoke(composer, fullDirty & 0xe);
            composer.endNode();
            Spacers.spacer(composer,
                    androidx.compose.foundation.layout.A3XLSYs_2.AFK6G99Kuy9e8cSa(base, iconCorner));
            Modifier textColumn = WeightModifiers.weighted(1.0F);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0);
            int columnKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, textColumn);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeSlotWriter.set(composer, setMeasurePolicy, columnPolicy);
            ComposeSlotWriter.set(composer, setLocals, columnLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                ComposeHelpers.applyKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            ComposeSlotWriter.set(composer, setModifier, columnMaterialized);
            long titleSize = TextUnitKt.getSp(15.5);
            FontWeight semiBold = FontWeights.semiBold;
            Texts.text(title, null, colors.text, titleSize, null, semiBold, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, shiftedDirty & 0xe | 0x30c00, 0, 131026);
            Spacers.spacer(composer, androidx.compose.foundation.layout.A3XLSYs_2.A5xzq9(base, 3));
            long subtitleSize = TextUnitKt.getSp(11.5);
            long subtitleLineHeight = TextUnitKt.getSp(16);
            // subtitle is the third parameter, so its slot moves down by 6 into the first slot of
            // this call.
            Texts.text(subtitle, null, colors.subText, subtitleSize, null, null, null, 0L, null, null,
                    subtitleLineHeight, 0, false, 0, 0, null, null, composer, fullDirty >> 6 & 0xe | 0xc00, 6,
                    130034);
            composer.endNode();
            long chevronSize = TextUnitKt.getSp(21);
            Texts.text("\u203a", null, colors.primary, chevronSize, null, semiBold, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composer, 199686, 0, 131026);
            composer.endNode();
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PrivacyContentLambda(icon, title, subtitle, colors, onClick, changed));
        }
    }

    /**
     * Adds in 64-bit arithmetic, where two ints cannot overflow, and accepts the sum only if
     * narrowing it back to int keeps its value. 2147483647 + 1 gives 2147483648, which narrows to
     * -2147483648, differs, and throws. -5 + 3 gives -2, which survives narrowing and is returned.
     */
    public static int addChecked(int x, int y) {
        long result = ((long) x) + ((long) y);
        int ret = (int) result;
        if (((long) ret) == result) {
            return ret;
        }
        throw new ArithmeticException("overflow: checkedAdd(" + x + ", " + y + ")");
    }

    /**
     * Joins the arrays in argument order into one new array. The size check is written as totalLen
     * > MAX - length so it cannot overflow itself. With totalLen 2147483000 and a 1000-byte array,
     * 2147483000 > 2147482647 and it throws before anything is allocated. No arrays gives an empty
     * result, and a null element throws NullPointerException when its length is read.
     */
    public static byte[] concatBytes(byte[]... byteArrays) throws GeneralSecurityException {
        int totalLen = 0;
        for (byte[] byteArray : byteArrays) {
            if (totalLen > Integer.MAX_VALUE - byteArray.length) {
                throw new GeneralSecurityException("exceeded size limit");
            }
            totalLen += byteArray.length;
        }
        byte[] res = new byte[totalLen];
        int pos = 0;
        for (byte[] byteArray : byteArrays) {
            System.arraycopy(byteArray, 0, res, pos, byteArray.length);
            pos += byteArray.length;
        }
        return res;
    }

    /**
     * Copies the object by writing it into a fresh Parcel, rewinding and reading it back with
     * creator. Both the input and the read result pass through rebuildMediaParcelable. Null input
     * returns null without touching a Parcel. The Parcel is recycled in finally, so it returns to
     * the pool even if writing or reading throws.
     */
    public static Parcelable copyParcelable(Parcelable parcelable, Parcelable.Creator creator) {
        if (parcelable == null) {
            return null;
        }
        Parcelable rebuilt = (Parcelable) rebuildMediaParcelable(parcelable);
        Parcel parcel = Parcel.obtain();
        try {
            rebuilt.writeToParcel(parcel, 0);
            // Rewinding is required: after writing, the data position sits at the end, and
            // createFromParcel would otherwise start reading there.
            parcel.setDataPosition(0);
            return (Parcelable) rebuildMediaParcelable((Parcelable) creator.createFromParcel(parcel));
        } finally {
            parcel.recycle();
        }
    }

    /**
     * Keeps order and length: a null element yields a null entry, because copyParcelable returns
     * null for it. A null list returns null, not an empty list.
     */
    public static ArrayList copyParcelableList(List list, Parcelable.Creator creator) {
        if (list == null) {
            return null;
        }
        ArrayList copies = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            copies.add(copyParcelable((Parcelable) list.get(i), creator));
        }
        return copies;
    }

    /**
     * Returns true for the same reference, including both null. Otherwise it defers to x.equals(y)
     * when x is non-null, so a null x with a non-null y gives false.
     */
    public static boolean equalsNullSafe(Object x, Object y) {
        return x == y || (x != null && x.equals(y));
    }

    /**
     * Both conditions must hold: the done flag is true and onboarding_version is at least 2. A
     * device with the flag set but a stored version of 1, or no version, counts as not done.
     * Raising both 2s here and in markOnboardingDone together makes this return false for devices
     * marked earlier.
     */
    public static final boolean isOnboardingDone(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        SharedPreferences prefs = context.getSharedPreferences("jun_guide", 0);
        if (prefs.getBoolean("onboarding_done_v1", false) && prefs.getInt("onboarding_version", 0) >= 2) {
            return true;
        }
        return false;
    }

    /**
     * Writes exactly the two values isOnboardingDone checks. apply updates the in-memory
     * preferences at once and writes to disk in the background, so a check right after this call
     * already sees true.
     */
    public static final void markOnboardingDone(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        context.getSharedPreferences("jun_guide", 0).edit().putBoolean("onboarding_done_v1", true)
                .putInt("onboarding_version", 2).apply();
    }

    /**
     * Only API levels 21 and 22 are affected; on other levels, and for any type other than the two
     * media classes, the same object is returned. On those two levels, a MediaItem or
     * MediaDescriptionCompat is rebuilt from its framework MediaDescription, and the item keeps
     * its flags.
     */
    public static Object rebuildMediaParcelable(Parcelable original) {
        if (Util.SDK_INT < 21 || Util.SDK_INT >= 23) {
            return original;
        }
        if (original instanceof MediaBrowserCompat.MediaItem) {
            MediaBrowserCompat.MediaItem currentItem = (MediaBrowserCompat.MediaItem) original;
            return new MediaBrowserCompat.MediaItem(MediaDescriptionCompat.fromMediaDescription(
                    currentItem.getDescription().getMediaDescription()), currentItem.getFlags());
        } else if (original instanceof MediaDescriptionCompat) {
            MediaDescriptionCompat currentItem2 = (MediaDescriptionCompat) original;
            return MediaDescriptionCompat.fromMediaDescription(currentItem2.getMediaDescription());
        } else {
            return original;
        }
    }

    /**
     * Wraps the throwable in Kotlin's Result Failure, the form throwOnFailure recognises and
     * unwraps.
     */
    public static final Failure failureOf(Throwable exception) {
        Intrinsics.checkNotNullParameter(exception, "exception");
        return new Failure(exception);
    }

    /**
     * Builds Kotlin EnumEntries over the given array; the null check guards only the array
     * reference.
     */
    public static final EnumEntries enumEntriesOf(Enum[] entries) {
        Intrinsics.checkNotNullParameter(entries, "entries");
        return EnumEntriesKt.enumEntries(entries);
    }

    /**
     * Reads display 0 from the display service. A null manager, a missing display, or a display
     * that does not report HDR gives false. Otherwise it returns true only if type value 1 appears
     * among the supported HDR types; other types alone give false.
     */
    public static boolean supportsHdr(Context context) {
        DisplayManager dm = (DisplayManager) context.getSystemService("display");
        boolean supported = false;
        Display display;
        if (dm != null) {
            display = dm.getDisplay(0);
        } else {
            display = null;
        }
        if (display != null && display.isHdr()) {
            int[] types = display.getHdrCapabilities().getSupportedHdrTypes();
            for (int type : types) {
                if (type == 1) {
                    return true;
                }
            }
            return supported;
        }
        return supported;
    }

    /**
     * Produces an escaped form of the bytes. Seven control codes, the double quote, the apostrophe
     * and the backslash each get a two-character escape, and printable ASCII 32 to 126 passes
     * through. Everything else becomes a backslash followed by three octal digits. The builder's
     * initial capacity is the input length; escapes make the text longer.
     */
    public static String escapeBytes(byte[] bs) {
        StringBuilder builder = new StringBuilder(bs.length);
        for (int i = 0; i < bs.length; i++) {
            byte b = bs[i];
            switch (b) {
                case 7:
                    builder.append("\\a");
                    break;
                case 8:
                    builder.append("\\b");
                    break;
                case 9:
                    builder.append("\\t");
                    break;
                case 10:
                    builder.append("\\n");
                    break;
                case 11:
                    builder.append("\\v");
                    break;
                case 12:
                    builder.append("\\f");
                    break;
                case 13:
                    builder.append("\\r");
                    break;
                case '\"':
                    builder.append("\\\"");
                    break;
                case '\'':
                    builder.append("\\'");
                    break;
                case '\\':
                    builder.append("\\\\");
                    break;
                default:
                    // Bytes are signed, so values above 127 arrive negative and are caught by b <
                    // 32; b > 126 only catches 127. For 0xFF, b is -1, and (b >>> 6) & 3 = 3, (b
                    // >>> 3) & 7 = 7 and b & 7 = 7, so adding 48 gives the digits 3, 7, 7. Byte 0
                    // gives 000.
                    if (b < 32 || b > 126) {
                        builder.append('\\');
                        builder.append((char) (((b >>> 6) & 3) + 48));
                        builder.append((char) (((b >>> 3) & 7) + 48));
                        builder.append((char) ((b & 7) + 48));
                        break;
                    } else {
                        builder.append((char) b);
                        break;
                    }
            }
        }
        return builder.toString();
    }

    /**
     * Decodes the first dataLength bytes and rotates the bitmap according to its EXIF orientation
     * tag. A maxWidthHeight of -1 disables downsampling; any other value triggers a bounds-only
     * decode first to choose a sample size. Data that cannot be decoded raises a ParserException
     * for malformed content.
     */
    public static Bitmap decodeOrientedBitmap(byte[] data, int dataLength, int maxWidthHeight) throws IOException {
        BitmapFactory.Options options;
        if (maxWidthHeight != -1) {
            options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(data, 0, dataLength, options);
            int actualMaxDimension = Math.max(options.outWidth, options.outHeight);
            options.inJustDecodeBounds = false;
            options.inSampleSize = 1;
            // The sample size doubles while the halved longest side still exceeds the limit. A
            // 4000-pixel side with limit 1000 goes to 2000 with sample 2, then to 1000 with sample
            // 4, and stops, so each dimension decodes at a quarter. A side already within the
            // limit keeps sample size 1.
            while (actualMaxDimension > maxWidthHeight) {
                options.inSampleSize *= 2;
                actualMaxDimension /= 2;
            }
        } else {
            options = null;
        }
        Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, dataLength, options);
        if (options != null) {
            options.inSampleSize = 1;
        }
        if (bitmap == null) {
            throw ParserException.createForMalformedContainer("Could not decode image data", new IllegalStateException());
        }
        ExifInterface exif;
        try (ByteArrayInputStream stream = new ByteArrayInputStream(data)) {
            exif = new ExifInterface(stream);
        }
        // The orientation defaults to 1; a missing tag, or one that does not parse as an integer,
        // leaves it there and so causes no rotation.
        int orientationAttr = 1;
        String orientationEntry = exif.getAttribute("Orientation");
        if (orientationEntry != null) {
            try {
                orientationAttr = Integer.parseInt(orientationEntry);
            } catch (NumberFormatException e) {
                // An unreadable orientation keeps the default.
            }
        }
        int rotation = 0;
        // Orientations 3 and 4 rotate by 180, 6 and 7 by 90, and 5 and 8 by 270; any other value
        // leaves the bitmap as decoded. Only a rotation is applied, never a flip.
        switch (orientationAttr) {
            case 3:
            case 4:
                rotation = 180;
                break;
            case 5:
            case 8:
                rotation = 270;
                break;
            case 6:
            case 7:
                rotation = 90;
                break;
            default:
                break;
        }
        if (rotation != 0) {
            Matrix matrix = new Matrix();
            matrix.postRotate(rotation);
            // createBitmap with the rotation matrix returns a new bitmap; for 90 and 270 its width
            // and height are swapped. Filtering is off.
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, false);
        }
        return bitmap;
    }

    /**
     * Reads in 8192-char chunks until read returns -1 and returns everything as one string; an
     * empty reader gives an empty string. The reader is not closed here.
     */
    public static final String readFully(Reader reader) throws IOException {
        StringWriter buffer = new StringWriter();
        char[] buffer2 = new char[8192];
        for (int n = reader.read(buffer2); n >= 0; n = reader.read(buffer2)) {
            buffer.write(buffer2, 0, n);
        }
        String stringWriter = buffer.toString();
        Intrinsics.checkNotNullExpressionValue(stringWriter, "toString(...)");
        return stringWriter;
    }

    /**
     * A result that is not a Failure does nothing. For a Failure, the stored exception is thrown,
     * caught right away by the surrounding catch, and rethrown through sneakyThrow, so checked
     * exceptions leave without being declared.
     */
    public static final void throwOnFailure(Object result) {
        try {
            if (result instanceof Failure) {
                throw ((Failure) result).exception;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Reads a four-byte big-endian header at position and, if every check passes, returns a 33-bit
     * value built from the following bytes; each failed check returns Long.MIN_VALUE + 1. The
     * checks are: at least 5 bytes left, bit 23 clear, the field in bits 8 to 20 equal to pcrPid,
     * bit 5 set, the next byte at least 7, 7 more bytes available, and bit 4 set in the byte after
     * that.
     */
    public static long readPcrTimestamp(ParsableByteArray data, int position, int pcrPid) {
        data.setPosition(position);
        if (data.bytesLeft() < 5) {
            return -9223372036854775807L;
        }
        int pcrHeader = data.readInt();
        if ((8388608 & pcrHeader) != 0) {
            return -9223372036854775807L;
        }
        // 0x1FFF00 keeps bits 8 to 20, and shifting right by 8 gives a value from 0 to 8191.
        // Header 0x47010031 passes the bit-23 test, yields 0x100 (256) here, and also has bit 5
        // set.
        int packetPid = (2096896 & pcrHeader) >> 8;
        if (packetPid != pcrPid) {
            return -9223372036854775807L;
        }
        // The conditions run left to right, and each readUnsignedByte advances the position. The
        // first read consumes the length byte and the second the flags byte, and each read happens
        // only if the earlier tests passed.
        boolean hasPcr = (pcrHeader & 32) != 0 && data.readUnsignedByte() >= 7 && data.bytesLeft() >= 7
                && (data.readUnsignedByte() & 16) == 16;
        if (!hasPcr) {
            return -9223372036854775807L;
        }
        byte[] pcrBytes = new byte[6];
        data.readBytes(pcrBytes, 0, 6);
        // Bytes 0 to 3 supply the upper 32 bits shifted left by 1, and the high bit of byte 4
        // supplies the lowest bit; byte 5 is read but not used. Masking with 255 stops sign
        // extension. Bytes 00 00 00 01 80 give (1 << 1) | 1 = 3.
        return ((((long) pcrBytes[0]) & 255) << 25) | ((((long) pcrBytes[1]) & 255) << 17)
                | ((((long) pcrBytes[2]) & 255) << 9) | ((((long) pcrBytes[3]) & 255) << 1)
                | ((((long) pcrBytes[4]) & 255) >> 7);
    }

    /**
     * Uses relative get and put, so x, y and result each advance by length. The check rejects a
     * negative length and makes sure all three buffers have that many bytes remaining. A length of
     * 0 changes nothing.
     */
    public static final void xorBuffers(ByteBuffer result, ByteBuffer x, ByteBuffer y, int length) {
        if (length < 0 || x.remaining() < length || y.remaining() < length || result.remaining() < length) {
            throw new IllegalArgumentException("That combination of buffers, offsets and length to xor result in out-of-bond accesses.");
        }
        for (int i = 0; i < length; i++) {
            result.put((byte) (x.get() ^ y.get()));
        }
    }

    /**
     * Returns a new array of length bytes where result[i] = x[xOff + i] ^ y[yOff + i]. The bound
     * is written as x.length - length < xOff, which cannot overflow once length is non-negative.
     * With x.length 10 and length 4, xOff may be at most 6, which reads indices 6 to 9.
     */
    public static final byte[] xorRange(byte[] x, int xOff, byte[] y, int yOff, int length) {
        if (length < 0 || x.length - length < xOff || y.length - length < yOff) {
            throw new IllegalArgumentException("That combination of buffers, offsets and length to xor result in out-of-bond accesses.");
        }
        byte[] result = new byte[length];
        for (int i = 0; i < length; i++) {
            result[i] = (byte) (x[i + xOff] ^ y[i + yOff]);
        }
        return result;
    }

    /**
     * Requires equal lengths and returns a fresh array; two empty arrays give an empty result.
     */
    public static final byte[] xorBytes(byte[] x, byte[] y) {
        if (x.length != y.length) {
            throw new IllegalArgumentException("The lengths of x and y should match.");
        }
        return xorRange(x, 0, y, 0, x.length);
    }








    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown unchanged. The
        // declared return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
