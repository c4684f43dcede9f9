/*
 * Composable lambda that, unless Compose lets it skip, works out the surface style and alpha from
 * the global ThemeFlags and provides four composition locals around the captured content: scale,
 * surface style, surface alpha and a text style carrying the chosen font family. The flags can
 * override the captured style and alpha. The content sees the captured style only when neither
 * dynamic color nor the solid-surface state is on.
 */
package app.font.ui;

import app.font.ui.ComposeLocals.SurfaceStyle;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import text.TextStyles;

import com.google.crypto.tink.shaded.protobuf.AntiFRpGw_2;

public final class ShapeLoaderContent extends Lambda implements Function2 {
    public final SurfaceStyle style;
    public final float alpha;
    public final float scale;
    public final int fontIndex;
    public final Function2 content;

    @Override // ComposeFunctions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // When the low two bits equal 2 and the composer is skipping, nothing here needs
        // recomposing, so the whole group is skipped and no locals are provided.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            boolean dynamicColorFlag = ThemeFlags.dynamicColorEnabled;
            boolean dynamicColor = ThemeFlags.dynamicColorEnabled;
            int on = 1;
            int solid;
            // Solid mode wins when dynamic color is on or the solid-surface state holds true; high
            // contrast below counts only when solid mode is off.
            if (!dynamicColor && !(Boolean) ThemeFlags.solidSurfaceState.getValue()) {
                solid = 0;
            } else {
                solid = 1;
            }
            int highContrast = solid != 0 || !ThemeFlags.highContrastEnabled ? 0 : on;
            SurfaceStyle surfaceStyle = solid != 0 ? SurfaceStyle.SOLID : style;
            // Example: with both solid inputs off and high contrast on, the captured style is kept
            // and alpha goes to AntiFRpGw_2.A_xYUUnTW1n with 0.3 and 0.895; in solid mode the
            // alpha is fixed at 0.3 whatever was captured.
            float surfaceAlpha = solid == 0
                    ? highContrast != 0 ? AntiFRpGw_2.A_xYUUnTW1n(alpha, 0.3F, 0.89500004F)
                    : AntiFRpGw_2.A_xYUUnTW1n(alpha, 0.3F, 2.0F) : 0.3F;
            ProvidableCompositionLocal scaleLocal = ColorSchemes.mediumScheme;
            float scaleValue = scale;
            ProvidedValue scaleProvided = scaleLocal.provides(scaleValue);
            ProvidedValue styleProvided = ColorSchemes.darkScheme.provides(surfaceStyle);
            ProvidedValue alphaProvided = ColorSchemes.surfaceAlpha.provides(surfaceAlpha);
            ProvidableCompositionLocal textStyleLocal = TextKt.getLocalTextStyle();
            Object defaultTextStyle = TextStyle.Companion.getDefault();
            ProvidedValue[] values = new ProvidedValue[4];
            values[0] = scaleProvided;
            values[1] = styleProvided;
            values[2] = alphaProvided;
            // The family comes from ShapeOptions.fontFamilyAt, which yields sans-serif for an
            // index without an entry; the provided text style sets only the family and passes 0L
            // for size and spacing.
            androidx.compose.ui.text.font.FontFamily fontFamily = ShapeOptions.fontFamilyAt(fontIndex);
            values[3] = textStyleLocal.provides(TextStyles.of(0L, null, fontFamily, 0L));
            ComposerHolder.ComposeSlotWriter.provideLocals(values, content, composer, 8);
        }
        return ApiResult.Unit.INSTANCE;
    }

    public ShapeLoaderContent(SurfaceStyle style, float alpha, float scale, int fontIndex, Function2 content) {
        super(2);
        this.style = style;
        this.alpha = alpha;
        this.scale = scale;
        this.fontIndex = fontIndex;
        this.content = content;
    }
}
