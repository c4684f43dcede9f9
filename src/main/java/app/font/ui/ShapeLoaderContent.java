package app.font.ui;

import material.TextLocals;

import ComposerHolder.ProvidedValue;
import ComposerHolder.StaticLocal;

import text.TextStyle;

import com.google.crypto.tink.shaded.protobuf.AntiFRpGw_2;

/**
 * Composable lambda that provides scale, surface style, surface alpha and a text style using the
 * chosen font family to the wrapped content.
 */
public final class ShapeLoaderContent extends ChangeCheck.LambdaBase implements ComposeFunctions.Function2 {
    public final SurfaceStyle style;
    public final float alpha;
    public final float scale;
    public final int fontIndex;
    public final ButtonIcons.OffsetFactory content;

    @Override // ComposeFunctions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ComposerHolder.Composer composer = (ComposerHolder.Composer) obj;
        // Bits 0-1 of the changed mask equal to 2 mean no parameter changed, so when the composer
        // may skip, the whole group is skipped.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            boolean dynamicColorFlag = ThemeFlags.dynamicColorEnabled;
            boolean dynamicColor = ThemeFlags.dynamicColorEnabled;
            int on = 1;
            int solid;
            // A solid surface is forced when dynamic color is on or the solid-surface state is
            // set; the chosen style is then ignored.
            if (!dynamicColor && !(Boolean) ThemeFlags.solidSurfaceState.getValue()) {
                solid = 0;
            } else {
                solid = 1;
            }
            // High contrast only takes effect when the surface is not already solid.
            int highContrast = solid != 0 || !ThemeFlags.highContrastEnabled ? 0 : on;
            SurfaceStyle surfaceStyle = solid != 0 ? SurfaceStyle.SOLID : style;
            // Solid surfaces always use alpha 0.3; otherwise alpha passes through the same helper
            // with 0.3 as the lower argument, with a smaller upper argument under high contrast.
            float surfaceAlpha = solid == 0
                    ? highContrast != 0 ? AntiFRpGw_2.A_xYUUnTW1n(alpha, 0.3F, 0.89500004F)
                    : AntiFRpGw_2.A_xYUUnTW1n(alpha, 0.3F, 2.0F) : 0.3F;
            StaticLocal scaleLocal = ThemeLocals.LOCAL_SCALE;
            float scaleValue = scale;
            ProvidedValue scaleProvided = scaleLocal.provides(new ScaleValue(scaleValue));
            ProvidedValue styleProvided = ThemeLocals.LOCAL_SURFACE_STYLE.provides(surfaceStyle);
            ProvidedValue alphaProvided = ThemeLocals.LOCAL_SURFACE_ALPHA.provides(surfaceAlpha);
            ComposerHolder.ProvidableLocal textStyleLocal = TextLocals.LOCAL_TEXT_STYLE;
            Object defaultTextStyle = TextStyle.DEFAULT;
            ProvidedValue[] values = new ProvidedValue[4];
            values[0] = scaleProvided;
            values[1] = styleProvided;
            values[2] = alphaProvided;
            fonts.FontFamily fontFamily = ShapeOptions.fontFamilyAt(fontIndex);
            // Only the font family is set here; the default mask leaves every other text style
            // field unspecified.
            values[3] = textStyleLocal.provides(new TextStyle(0L, 0L, null, fontFamily, 0L, null, 0, 0L, 16777183));
            // The four locals are visible only inside content.
            ComposerHolder.ComposeSlotWriter.provideLocals(values, content, composer, 8);
        }
        return ApiResult.Unit.INSTANCE;
    }

    public ShapeLoaderContent(SurfaceStyle style, float alpha, float scale, int fontIndex, ButtonIcons.OffsetFactory content) {
        super(2);
        this.style = style;
        this.alpha = alpha;
        this.scale = scale;
        this.fontIndex = fontIndex;
        this.content = content;
    }
}
