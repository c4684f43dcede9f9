/*
 * Builds Compose modifiers that draw app surfaces either as a plain clipped fill or as a layered
 * glass effect, depending on the SurfaceStyle held in ColorSchemes.darkScheme. junSurface is the
 * entry point: for LIQUID it asks surfaceStyle for a GlassSpec tuned to the orientation and
 * dark/light colors, then hands it to glassSurface, which stacks shadow, placement tracking,
 * clipping and a remembered draw block. provideGlassContent and provideBlurContent set
 * trueProvider to true for their content, and glassSurface reads that flag to turn the backdrop
 * path off inside such content. All functions must run inside composition, since they open and
 * close composer groups and read composition locals.
 */
package app.font.ui;

import app.font.ui.ComposeLocals.Orientation;
import app.font.ui.ComposeLocals.SurfaceStyle;

import androidx.compose.foundation.layout.ColumnScopeInstance;
import app.ui.layout.ScopedContent;

import restart.ContentRestarter;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.StaticProvidableCompositionLocal;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.runtime.ScopeUpdateScope;
import ComposerHolder.ComposeSlotWriter;
import androidx.compose.runtime.Composer;
import ComposerHolder.EmptyMarkerFactory;

import AnimationCore.AnimationSpecs;
import AnimationCore.ColorUtils;
import androidx.compose.ui.graphics.Shape;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import android.os.Build;

import com.google.crypto.tink.shaded.protobuf.AntiFRpGw_2;

import java.util.List;

public abstract class SurfaceKt {
    /**
     * Provided as true by provideGlassContent and provideBlurContent, and read as a Boolean by
     * glassSurface, where true turns the backdrop path off.
     */
    public static final ProvidableCompositionLocal trueProvider;

    static {
        SchemeOption option = SchemeOption.BRUSH;
        trueProvider = new StaticProvidableCompositionLocal(option);
    }

    public static final void provideGlassContent(Function2 content, Composer composer, int i) {
        // The int flag i packs change bits for content in its low three bits; if the caller left
        // them unknown ((i & 6) == 0), composer.changed decides between 4 (changed) and 2 (same).
        composer.startRestartGroup(-655301936);
        int i1 = i;
        if ((i & 6) == 0) {
            i1 |= composer.changed(content) ? 4 : 2;
        }
        // Skipping happens only when (i1 & 3) == 2 and the composer allows it; for example i = 0
        // with an unchanged content gives i1 = 2, so the body is skipped.
        if ((i1 & 3) != 2 || !composer.getSkipping()) {
            ComposeSlotWriter.provideLocal(trueProvider.provides(true), content, composer, i1 << 3 & 0x70 | 8);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        // A null scope means nothing in the group can be invalidated, so no restart is registered;
        // otherwise the same content and the original i are replayed on recomposition.
        if (scope != null) {
            scope.updateScope(new ContentRestarter(content, i, 2));
        }
    }

    public static final void provideBlurContent(Function3 content, Composer composer, int i) {
        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
        // Two parameters are tracked here: the column scope in the bits under 6 and content in the
        // bits under 48, with 4/32 for changed and 2/16 for unchanged.
        composer.startRestartGroup(-567947639);
        int i1 = i;
        if ((i & 6) == 0) {
            i1 |= composer.changedInstance(columnScope) ? 4 : 2;
        }
        if ((i & 48) == 0) {
            i1 |= composer.changed(content) ? 32 : 16;
        }
        // Mask 19 covers bit 0 and both "unchanged" bits; the value 18 (2 | 16) means both inputs
        // are known unchanged, the only case that may skip.
        if ((i1 & 19) != 18 || !composer.getSkipping()) {
            ProvidableCompositionLocal unusedHolder = null;
            // content is wrapped in ScopedContent and a remembered composable lambda so the
            // Function3 can be supplied as a Function2 under trueProvider = true.
            ComposeSlotWriter.provideLocal(trueProvider.provides(true), (Function2) ComposableLambdaKt.rememberComposableLambda(-1773100215, true, new ScopedContent(content, 1), composer, 54), composer, 56);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ContentRestarter(content, i, 3));
        }
    }

    public static final long withAlpha(long j, float f) {
        // The color's current alpha is multiplied by f and passed through AntiFRpGw_2.A_xYUUnTW1n
        // with bounds 0.0 and 1.0 before being set back; for alpha 0.8 and f 0.5 the value passed
        // in is 0.4.
        return ColorUtils.withAlpha(j, AntiFRpGw_2.A_xYUUnTW1n(ColorUtils.alpha(j) * f, 0.0f, 1.0f));
    }

    public static final GlassSpec surfaceStyle(Orientation orientation, JunColors colors, Composer composer) {
        long j;
        Intrinsics.checkNotNullParameter(colors, "colors");
        composer.startReplaceGroup(-1841660941);
        // The mediumScheme local is passed with bounds 0.3 and 2.0, and the result scales the
        // per-orientation size in f below.
        float scale = AntiFRpGw_2.A_xYUUnTW1n(((Number) composer.consume(ColorSchemes.mediumScheme)).floatValue(), 0.3f, 2.0f);
        int ordinal = orientation.ordinal();
        boolean z = colors.isDark;
        // Each when-chain below maps orientation ordinals 0 to 4 and throws
        // NoWhenBranchMatchedException for any other ordinal; dark colors pick the first value of
        // each pair.
        if (ordinal == 0) {
            j = AnimationSpecs.colorFromLong(z ? 2401378860L : 2499805183L);
        } else if (ordinal == 1) {
            j = AnimationSpecs.colorFromArgb(z ? 1377837098 : 1560281087);
        } else if (ordinal == 2) {
            j = AnimationSpecs.colorFromArgb(z ? 1025515562 : 1207959551);
        } else if (ordinal == 3) {
            j = AnimationSpecs.colorFromArgb(z ? 857611816 : 1040187391);
        } else {
            if (ordinal != 4) {
                throw new NoWhenBranchMatchedException();
            }
            j = AnimationSpecs.colorFromArgb(z ? 773857322 : 989855743);
        }
        int iOrdinal = orientation.ordinal();
        float units;
        if (iOrdinal == 0) {
            units = 20.0f;
        } else if (iOrdinal == 1) {
            units = 16.0f;
        } else if (iOrdinal == 2) {
            units = 12.0f;
        } else if (iOrdinal == 3) {
            units = 9.0f;
        } else {
            if (iOrdinal != 4) {
                throw new NoWhenBranchMatchedException();
            }
            units = 7.0f;
        }
        // For example, with scale at 1.5 and ordinal 2, f = 1.5 * 12 = 18.
        float f = scale * units;
        int iOrdinal1 = orientation.ordinal();
        float f2;
        if (iOrdinal1 == 0) {
            f2 = 24.0f;
        } else if (iOrdinal1 == 1) {
            f2 = 22.0f;
        } else if (iOrdinal1 == 2) {
            f2 = 15.0f;
        } else if (iOrdinal1 == 3) {
            f2 = 11.0f;
        } else {
            if (iOrdinal1 != 4) {
                throw new NoWhenBranchMatchedException();
            }
            f2 = 8.0f;
        }
        int iOrdinal2 = orientation.ordinal();
        float f3;
        if (iOrdinal2 == 0) {
            f3 = 1.0f;
        } else if (iOrdinal2 == 1) {
            f3 = 1.15f;
        } else if (iOrdinal2 == 2) {
            f3 = 1.0f;
        } else if (iOrdinal2 == 3) {
            f3 = 0.9f;
        } else {
            if (iOrdinal2 != 4) {
                throw new NoWhenBranchMatchedException();
            }
            f3 = 0.85f;
        }
        int iOrdinal3 = orientation.ordinal();
        // Ordinals 0 and 1 give 0.5, ordinal 2 gives 0.35, and ordinals 3 and 4 give 0.
        float f4 = iOrdinal3 != 0 ? iOrdinal3 != 1 ? iOrdinal3 != 2 ? 0.0f : 0.35f : 0.5f : 0.5f;
        boolean z2 = orientation == Orientation.PLAYER || orientation == Orientation.SHEET;
        Orientation row = Orientation.ROW;
        int iOrdinal4 = orientation.ordinal();
        long j3;
        if (iOrdinal4 == 0) {
            j3 = AnimationSpecs.colorFromArgb(z ? 1494817058 : 1509949439);
        } else if (iOrdinal4 == 1) {
            j3 = AnimationSpecs.colorFromArgb(z ? 788529151 : 335544320);
        } else if (iOrdinal4 == 2) {
            j3 = AnimationSpecs.colorFromArgb(z ? 536870911 : 301989888);
        } else if (iOrdinal4 == 3) {
            j3 = AnimationSpecs.colorFromArgb(z ? 352321535 : 218103808);
        } else {
            if (iOrdinal4 != 4) {
                throw new NoWhenBranchMatchedException();
            }
            j3 = AnimationSpecs.colorFromArgb(z ? 452984831 : 251658240);
        }
        // The seventh argument is true for every orientation except ROW, and the thirteenth is 1
        // for ROW and CHIP and 1.4 otherwise.
        GlassSpec glassSpec = new GlassSpec(j, f, f2, f3, f4, z2, orientation != row, z ? 1.18f : 1.12f, z ? 1.45f : 1.3f, z ? -0.02f : 0.14f, AnimationSpecs.colorFromArgb(z ? 654311423 : 872415231), AnimationSpecs.colorFromArgb(z ? 1291845632 : 939524096), (orientation == row || orientation == Orientation.CHIP) ? 1 : (float) 1.4, -45.0f, 1.2f, j3, AnimationSpecs.colorFromLong(z ? 3088586784L : 3355443199L));
        // The alternate palette replaces the tint, highlight and edge colors.
        if (colors.isXiaomei) {
            int iOrdinal5 = orientation.ordinal();
            long j4;
            if (iOrdinal5 == 0) {
                j4 = AnimationSpecs.colorFromLong(z ? 2401898267L : 2499797999L);
            } else if (iOrdinal5 == 1) {
                j4 = AnimationSpecs.colorFromArgb(z ? 1378488091 : 1560273903);
            } else if (iOrdinal5 == 2) {
                j4 = AnimationSpecs.colorFromArgb(z ? 1026166555 : 1207952367);
            } else if (iOrdinal5 == 3) {
                j4 = AnimationSpecs.colorFromArgb(z ? 858131735 : 1040180207);
            } else {
                if (iOrdinal5 != 4) {
                    throw new NoWhenBranchMatchedException();
                }
                j4 = AnimationSpecs.colorFromArgb(z ? 774508315 : 989848559);
            }
            // Only the tint, the two colors at arguments 11 and 12, the two last colors and the
            // two dark/light factors differ from the spec above; all sizes and flags are reused.
            glassSpec = new GlassSpec(j4, f, f2, f3, f4, z2, orientation != row, z ? 1.18f : 1.12f, z ? 1.6f : 1.45f, z ? 0.0f : 0.18f, AnimationSpecs.colorFromArgb(1090500822), AnimationSpecs.colorFromArgb(1299062586), (orientation == row || orientation == Orientation.CHIP) ? 1 : (float) 1.4, -45.0f, 1.2f, AnimationSpecs.colorFromArgb(z ? 858394395 : 536845504), AnimationSpecs.colorFromLong(z ? 3088846100L : 3355439350L));
        }
        // The replace group wraps the whole function so its consume call stays in a group of its
        // own across the branching above.
        composer.endReplaceGroup();
        return glassSpec;
    }

    public static final float scaledDimension(Composer composer) {
        composer.startReplaceGroup(-1755097656);
        // The mediumScheme value is multiplied by ColorSchemes.MID_TONE with no bounds applied.
        float scaled = ((Number) composer.consume(ColorSchemes.mediumScheme)).floatValue() * ColorSchemes.MID_TONE;
        composer.endReplaceGroup();
        return scaled;
    }

    public static final Modifier glassSurface(Modifier modifier, GlassSpec glassSpec, Shape shape, Color colorUtils, float f, List list, Composer composer, int i, int i2) {
        Intrinsics.checkNotNullParameter(modifier, "$this$glassSurface");
        composer.startReplaceGroup(-399239081);
        // Bits of i2 mark parameters left at their defaults.
        Color colorUtils2 = (i2 & 4) != 0 ? null : colorUtils;
        float f2 = (i2 & 8) != 0 ? 0.0f : f;
        List glassShapes = (i2 & 16) != 0 ? (List) composer.consume(ColorSchemes.localShapes) : list;
        // True inside provideGlassContent or provideBlurContent content.
        boolean z = ((Boolean) composer.consume(trueProvider)).booleanValue();
        boolean useBackdrop;
        // The backdrop effect needs API 31 and is off while dynamic color is enabled.
        if (!z && glassSpec.refracts && !glassShapes.isEmpty()) {
            ProvidableCompositionLocal shapesLocal = ColorSchemes.localShapes;
            if (Build.VERSION.SDK_INT >= 31) {
                boolean dynamicColor = ThemeFlags.dynamicColorEnabled;
                useBackdrop = !ThemeFlags.dynamicColorEnabled;
            } else {
                useBackdrop = false;
            }
        } else {
            useBackdrop = false;
        }
        composer.startReplaceGroup(1014343173);
        Object cached = composer.rememberedValue();
        Object emptySlot = EmptyMarkerFactory.EMPTY;
        // EMPTY marks a slot that has never been written, so a ShaderCache is created once per
        // call site and kept across recompositions.
        if (cached == emptySlot) {
            cached = new ShaderCache();
            composer.updateRememberedValue(cached);
        }
        ShaderCache shaderCache = (ShaderCache) cached;
        composer.endReplaceGroup();
        composer.startReplaceGroup(1014344604);
        // The backdrop is remembered only when it is used. Otherwise it is null.
        // The backdrop library (rememberBackdrop) is not in the build, so no backdrop is remembered.
        Object liquidBackdrop = null;
        composer.endReplaceGroup();
        composer.startReplaceGroup(1014349922);
        SurfaceState surfaceState;
        // A SurfaceState is remembered only on the backdrop path; otherwise surfaceState stays
        // null, which also leaves out the placement callback below.
        if (useBackdrop) {
            composer.startReplaceGroup(1014350439);
            Object rememberedState = composer.rememberedValue();
            if (rememberedState == emptySlot) {
                rememberedState = new SurfaceState();
                composer.updateRememberedValue(rememberedState);
            }
            surfaceState = (SurfaceState) rememberedState;
            composer.endReplaceGroup();
        } else {
            surfaceState = null;
        }
        composer.endReplaceGroup();
        int compare = Float.compare(f2, 0);
        Modifier layoutModifier = Modifier.Companion;
        // The shadow modifier is added only for a positive f2; with the default 0 the plain
        // Modifier.Companion is chained instead.
        Modifier shadowed = modifier.then(compare > 0 ? android.support.v4.media.session.A3BVP3ueHlRw_2.AWv4OELmfFJ(layoutModifier, f2, shape, 24) : layoutModifier);
        composer.startReplaceGroup(1014356367);
        if (surfaceState != null) {
            composer.startReplaceGroup(1014357953);
            boolean stateChanged = composer.changedInstance(surfaceState);
            Object onPlaced = composer.rememberedValue();
            // The callback is rebuilt when the SurfaceState instance changes, so it always writes
            // into the holder of the current state.
            if (stateChanged || onPlaced == emptySlot) {
                onPlaced = (Function1<LayoutCoordinates, Unit>) coordinates -> { surfaceState.holder.setValue(coordinates); return Unit.INSTANCE; };
                composer.updateRememberedValue(onPlaced);
            }
            Function1 placementCallback = (Function1) onPlaced;
            composer.endReplaceGroup();
            layoutModifier = androidx.compose.ui.layout.A2A3_2.A3BVP3ueHlRw(layoutModifier, placementCallback);
        }
        composer.endReplaceGroup();
        // The shadow and the placement callback are chained before the clip, and the draw block is
        // added after it.
        Modifier clipped = ClipKt.clip(shadowed.then(layoutModifier), shape);
        composer.startReplaceGroup(1014364827);
        // Recreate the draw block when any of its inputs changed.
        boolean changed = ((i & 0x380 ^ 0x180) > 256 && composer.changedInstance(shape) || (i & 0x180) == 256)
                | ((i & 0x70 ^ 0x30) > 32 && composer.changedInstance(glassSpec) || (i & 0x30) == 32) | composer.changed(liquidBackdrop)
                | composer.changed(shaderCache) | composer.changed(glassShapes) | composer.changedInstance(surfaceState) | composer.changed(z)
                | ((i & 0x1c00 ^ 0xc00) > 2048 && composer.changedInstance(colorUtils2) || (i & 0xc00) == 2048);
        Object drawBlock = composer.rememberedValue();
        if (changed || drawBlock == emptySlot) {
            // The draw block captures every input listed in the check above, so it is remembered
            // only while none of them change.
            LoadPlaylistsContinuation continuation = new LoadPlaylistsContinuation(shape, glassSpec, liquidBackdrop, shaderCache, glassShapes, surfaceState, z, colorUtils2);
            composer.updateRememberedValue(continuation);
            drawBlock = continuation;
        }
        Function1 drawCallback = (Function1) drawBlock;
        composer.endReplaceGroup();
        Modifier result = androidx.compose.ui.draw.A2A3_2.A3BVP3ueHlRw(clipped, drawCallback);
        composer.endReplaceGroup();
        return result;
    }

    public static final boolean provideFrosted(Composer composer) {
        composer.startReplaceGroup(464877730);
        // True only when the darkScheme local holds SurfaceStyle.FROSTED.
        boolean frosted = composer.consume(ColorSchemes.darkScheme) == SurfaceStyle.FROSTED;
        composer.endReplaceGroup();
        return frosted;
    }

    public static final boolean isLiquid(Composer composer) {
        composer.startReplaceGroup(-1421341588);
        // True only when the darkScheme local holds SurfaceStyle.LIQUID.
        boolean liquid = composer.consume(ColorSchemes.darkScheme) == SurfaceStyle.LIQUID;
        composer.endReplaceGroup();
        return liquid;
    }

    public static final Modifier junSurface(Modifier modifier, Orientation orientation, JunColors colors, Shape shape, long j, Color colorUtils, Composer composer, int i, int i2) {
        Modifier surfaceModifier;
        Intrinsics.checkNotNullParameter(modifier, "$this$junSurface");
        Intrinsics.checkNotNullParameter(colors, "colors");
        composer.startReplaceGroup(-346970515);
        long j2 = j;
        // With bit 8 of i2 set, the fill comes from colors by orientation: ordinal 0 uses
        // background, 1 the accent, 2 and 4 surface, and 3 row. j2 is used only by the non-liquid
        // branch.
        if ((i2 & 8) != 0) {
            int iOrdinal = orientation.ordinal();
            if (iOrdinal == 0) {
                j2 = colors.background;
            } else if (iOrdinal == 1) {
                j2 = colors.getAccent();
            } else if (iOrdinal == 2 || iOrdinal == 4) {
                j2 = colors.surface;
            } else if (iOrdinal == 3) {
                j2 = colors.row;
            } else {
                throw new NoWhenBranchMatchedException();
            }
        }
        Color colorUtils2 = (i2 & 16) != 0 ? null : colorUtils;
        // The glass path always passes a zero shadow elevation, so glassSurface adds no shadow
        // modifier here.
        float f = 0;
        if (composer.consume(ColorSchemes.darkScheme) == SurfaceStyle.LIQUID) {
            GlassSpec glassSpec = surfaceStyle(orientation, colors, composer);
            int i3 = i >> 6;
            // The flags are remapped to glassSurface's parameter order: shape bits move from
            // 0x1c00 to 0x380 and colorUtils bits from 0x70000 to 0x1c00. The glassSpec bits stay
            // zero, so glassSurface checks that instance itself. i2 = 16 makes it read the shapes
            // from ColorSchemes.localShapes.
            surfaceModifier = glassSurface(modifier, glassSpec, shape, colorUtils2, f, null, composer, i >> 3 & 0x380 | i & 0xe | i3 & 0x1c00 | i3 & 0xe000, 16);
        } else {
            // Non-liquid styles clip to the shape and pass the fill color j2 with
            // AnimationSpecs.defaultShape.
            surfaceModifier = androidx.compose.foundation.A2A3_2.A3BVP3ueHlRw(ClipKt.clip(modifier, shape), j2, AnimationSpecs.defaultShape);
        }
        composer.endReplaceGroup();
        return surfaceModifier;
    }
}
