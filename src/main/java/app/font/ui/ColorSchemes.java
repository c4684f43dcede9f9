/*
 * Builds the app's color theme and the contrast helpers around it, and declares composition locals
 * whose defaults come from SchemeOption lambdas. createColorScheme turns the mode into a dark
 * flag, picks accent and secondary colors from the theme choice and the optional overrides, and
 * fills a JunColors from fixed palette entries. relativeLuminance, linearize and contrastRatio
 * implement the sRGB relative-luminance and contrast-ratio formulas. ensureContrast uses them to
 * step a color darker or lighter until a target ratio is met. It memoizes every result in
 * schemeCache, which all its callers share.
 */
package app.font.ui;

import AnimationCore.AnimationSpecs;
import AnimationCore.ColorUtils;

import androidx.compose.ui.graphics.colorspace.ColorSpaces;

import app.font.ui.ComposeLocals.ThemeChoice;
import app.font.ui.ComposeLocals.ThemeMode;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.StaticProvidableCompositionLocal;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;

import kotlin.NoWhenBranchMatchedException;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public abstract class ColorSchemes {
    /**
     * Passed to JunCorners by the lightScheme default (SchemeOption NONE).
     */
    public static final float LIGHT_TONE = 38f;
    public static final float MID_TONE = 14f;
    /**
     * Defaults to a fresh JunCorners built from LIGHT_TONE.
     */
    public static final ProvidableCompositionLocal lightScheme;
    /**
     * Defaults to the Float 1.0 (SchemeOption SCALE).
     */
    public static final ProvidableCompositionLocal mediumScheme;
    /**
     * Defaults to SurfaceStyle.SOLID (SchemeOption SHAPE).
     */
    public static final ProvidableCompositionLocal darkScheme;
    /** The corners local (lightScheme) under the names callers use for it. */
    public static final ProvidableCompositionLocal localCorners;
    public static final ProvidableCompositionLocal LocalCorners;
    public static final ProvidableCompositionLocal Local;
    /**
     * The surfaces' alpha (ShapeLoaderContent provides it, clamped); 1 where nothing provides it.
     */
    public static final ProvidableCompositionLocal surfaceAlpha;
    /**
     * The shapes a liquid glass surface refracts around (glassSurface's default); none unless
     * provided.
     */
    public static final ProvidableCompositionLocal localShapes;
    /**
     * Filled by ensureContrast, mapping a [foreground, background, targetRatio] list to the color
     * it returned for those inputs.
     */
    public static final HashMap<List<Object>, Long> schemeCache = new HashMap<List<Object>, Long>();

    static {
        // Each local gets a SchemeOption as its default factory, and the option's index decides
        // which value that factory yields.
        lightScheme = new StaticProvidableCompositionLocal(SchemeOption.NONE);
        mediumScheme = new StaticProvidableCompositionLocal(SchemeOption.SCALE);
        darkScheme = new StaticProvidableCompositionLocal(SchemeOption.SHAPE);
        // The three aliases are the same instance, so providing any one of them provides all of
        // them.
        localCorners = lightScheme;
        LocalCorners = lightScheme;
        Local = lightScheme;
        // It shares SCALE with mediumScheme, so its default is also 1.0.
        surfaceAlpha = new StaticProvidableCompositionLocal(SchemeOption.SCALE);
        localShapes = new StaticProvidableCompositionLocal(SchemeOption.TONAL_SPEC);
    }

    public static final JunColors createColorScheme(ThemeChoice themeChoice, ThemeMode themeMode, boolean isSystemDark, Color customColorOverride, Color seedColor) {
        ThemeChoice themeChoice2 = themeChoice;
        ChangeCheck.Intrinsics.checkNotNullParameter((Object) themeChoice2, (String) "$this$colors");
        ChangeCheck.Intrinsics.checkNotNullParameter((Object) themeMode, (String) "mode");
        boolean isDark;
        // Mode order: dark, light, then follow the system setting.
        switch (themeMode.ordinal()) {
            case 0:
                isDark = true;
                break;
            case 1:
                isDark = false;
                break;
            case 2:
                isDark = isSystemDark;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        // base is the ink color (white on dark, black on light) and paper is its opposite; MONO
        // uses them for its accent and secondary color.
        long base = isDark ? ColorUtils.WHITE : ColorPalette.black;

        long paper = isDark ? ColorPalette.black : ColorUtils.WHITE;

        long accent;
        // Only CUSTOM honours customColorOverride, falling back to the choice's own color when the
        // override is null. MONO takes the ink color, and every other choice takes its own color.
        if (themeChoice2 == ThemeChoice.CUSTOM) {
            if (customColorOverride == null) {
                accent = themeChoice2.color;
            } else {
                accent = ColorUtils.unbox(customColorOverride);
            }
        } else if (themeChoice2 == ThemeChoice.MONO) {
            accent = base;
        } else {
            accent = themeChoice2.color;
        }
        long mono = themeChoice2.secondaryColor;
        // For CUSTOM the secondary color is seedColor, or the choice's secondaryColor when
        // seedColor is null; MONO uses paper; all others use secondaryColor. Example: MONO in dark
        // mode gives accent white and secondary black.
        long pureBlack = themeChoice2 == ThemeChoice.CUSTOM ? seedColor == null ? mono : ColorUtils.unbox(seedColor) : themeChoice2 == ThemeChoice.MONO ? paper : mono;

        // True only for XIAOMEI, which switches the surface colors to a second palette.
        boolean z9 = themeChoice2 == ThemeChoice.XIAOMEI;

        // After accent and secondary, four slots depend on both the XIAOMEI flag and isDark, the
        // next depends on isDark alone, and the one after on both again. accent is then passed a
        // second time, followed by isDark and the XIAOMEI flag.
        return new JunColors(accent, pureBlack, z9 ? isDark ? ColorPalette.deepBrown : ColorPalette.blush : isDark ? ColorPalette.shadowBlack : ColorPalette.offWhite, z9 ? isDark ? ColorPalette.olive : ColorPalette.cream : isDark ? ColorPalette.darkGray : ColorPalette.white, z9 ? isDark ? ColorPalette.rose : ColorPalette.linen : isDark ? ColorPalette.darkInk : ColorPalette.paleGray, z9 ? isDark ? ColorPalette.midnight : ColorPalette.ivory : isDark ? ColorPalette.softBlack : ColorPalette.mistGray, isDark ? ColorPalette.graphite : ColorPalette.charcoal, z9 ? isDark ? ColorPalette.peach : ColorPalette.taupe : isDark ? ColorPalette.gray : AnimationSpecs.colorOf(4285229931L), accent, isDark, z9);
    }

    /**
     * Sums the linearized channels with weights that add to 1, so white gives 1 and black gives 0.
     */
    public static final float relativeLuminance(long color) {
        float f = 0.2126f * linearize(ColorUtils.red(color));
        float f2 = 0.7152f * linearize(ColorUtils.green(color));
        return f + f2 + (0.0722f * linearize(ColorUtils.blue(color)));
    }

    /**
     * Values at or below the threshold are scaled linearly; others follow the power curve.
     * Example: 0.5 becomes (0.555/1.055)^2.4, about 0.214.
     */
    public static final float linearize(float channel) {
        if (channel <= 0.03928f) {
            return channel / 12.92f;
        }
        return (float) Math.pow((channel + 0.055f) / 1.055f, 2.4d);
    }

    /**
     * The result is symmetric in its arguments and runs from 1 (equal luminance) to 21 (white
     * against black: 1.05 / 0.05).
     */
    public static final float contrastRatio(long foreground, long background) {
        float lum1 = relativeLuminance(foreground);
        float lum2 = relativeLuminance(background);
        return (Math.max(lum1, lum2) + 0.05f) / (Math.min(lum1, lum2) + 0.05f);
    }

    /**
     * Returns foreground unchanged when it already meets targetRatio. Otherwise it tries up to 12
     * stepped variants, and if none passes it returns a fixed fallback. Each outcome is cached
     * under the same key.
     */
    public static final long ensureContrast(float targetRatio, long foreground, long background) {
        // The key holds foreground, background and the target ratio.
        List<Object> cacheKey = Arrays.asList(foreground, background, targetRatio);
        Long cached = schemeCache.get(cacheKey);
        if (cached != null) return cached;
        if (contrastRatio(foreground, background) >= targetRatio) {
            schemeCache.put(cacheKey, foreground);
            return foreground;
        }
        // On a light background the color is stepped darker, otherwise lighter.
        boolean darken = relativeLuminance(background) > 0.18f;
        long candidate = foreground;
        for (int index = 0; index < 12; index++) {
            if (darken) {
                // Darkening scales each channel by 0.82 per step, so a channel of 1.0 falls to
                // about 0.092 after 12 steps. Alpha always comes from the original foreground.
                candidate = ColorKt.Color(ColorUtils.red(candidate) * 0.82f, ColorUtils.green(candidate) * 0.82f, ColorUtils.blue(candidate) * 0.82f, ColorUtils.alpha(foreground), ColorSpaces.INSTANCE.getSrgb());
            } else {
                // Lightening moves each channel 18% of the way to 1 per step. Example: 0 becomes
                // 0.18, then 0.3276.
                candidate = ColorKt.Color(ColorUtils.red(candidate) + (0.18f * (1.0f - ColorUtils.red(candidate))), ColorUtils.green(candidate) + (0.18f * (1.0f - ColorUtils.green(candidate))), ColorUtils.blue(candidate) + (0.18f * (1.0f - ColorUtils.blue(candidate))), ColorUtils.alpha(foreground), ColorSpaces.INSTANCE.getSrgb());
            }
            if (contrastRatio(candidate, background) >= targetRatio) {
                schemeCache.put(cacheKey, candidate);
                return candidate;
            }
        }
        // Reached only after all 12 steps fail; the fallback's own contrast is not checked before
        // it is cached.
        long fallback = AnimationSpecs.colorOf(darken ? 4279242768L : 4294111986L);
        schemeCache.put(cacheKey, fallback);
        return fallback;
    }

    /**
     * Returns the first fixed color when white contrasts at least as well as black with the
     * background, ties included, and the second fixed color otherwise.
     */
    public static final long pickTextColor(long background) {
        long white = ColorUtils.WHITE;

        long black = ColorUtils.BLACK;
        return AnimationSpecs.colorOf(contrastRatio(white, background) >= contrastRatio(black, background) ? 4294638330L : 4278848010L);
    }
}
