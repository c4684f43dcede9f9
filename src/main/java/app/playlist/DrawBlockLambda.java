package app.playlist;

import androidx.compose.ui.graphics.Shape;

public final class DrawBlockLambda extends ChangeCheck.Lambda implements ComposeFunctions.SuspendFunction {
    public final String $label;
    public final String $genre;
    public final long $artistId;
    public final long $albumId;
    public final boolean $enabled;
    public final Shape $shape;
    public final float $borderWidth;
    public final boolean $visible;
    public final ComposeFunctions.Action $borderColor;
    public final ComposeFunctions.Action $backgroundColor;
    public final ComposeFunctions.Action $contentColor;
    public final ComposeFunctions.UpdateListener $onClick;
    public final ComposeFunctions.Action $focusedColor;
    public final ComposeFunctions.Action $rippleColor;
    public final boolean $pressed;
    public final long $horizontalPadding;
    public final long $verticalPadding;
    public final boolean $focused;
    public final ComposeFunctions.Action $pressedColor;
    public final ComposeFunctions.Action $hoverColor;
    public final ComposeFunctions.Action $selectedColor;
    public final boolean $hovered;
    public final ComposeFunctions.Action $elevationColor;
    public final ComposeFunctions.Action $textColor;
    public final int $lineHeightMultiplier;
    public final String $fontFamily;
    public final boolean $strikethrough;
    public final ComposeFunctions.Action $textDecorationColor;
    public final boolean $animated;
    public final float $scaleX;
    public final ComposeFunctions.Action $animationDuration;
    public final long $pivotY;
    public final long $translateX;
    public final long $translateY;
    public final long $rotationY;
    public final long $rotationZ;
    public final boolean $visibleTransition;
    public final boolean $renderEffect;
    public final boolean $clip;
    public final boolean $layerBlock;
    public final boolean $active;
    public final float $elevation;
    public final Arrangements.Modifier $shadowElevation;
    public final int $compositionKey;
    public final int $traceCategory;
    public final int $traceName;
    public final int $flags;
    public final int $batteryLevel;
    public final int $networkState;

    public DrawBlockLambda(String label, String genre, long artistId, long albumId, boolean enabled, Shape shape, float borderWidth, boolean visible, ComposeFunctions.Action backgroundColor, ComposeFunctions.Action contentColor, ComposeFunctions.Action borderColor, ComposeFunctions.UpdateListener onClick, ComposeFunctions.Action focusedColor, ComposeFunctions.Action rippleColor, boolean pressed, long horizontalPadding, long verticalPadding, boolean focused, ComposeFunctions.Action pressedColor, boolean hovered, ComposeFunctions.Action hoverColor, ComposeFunctions.Action selectedColor, ComposeFunctions.Action elevationColor, boolean strikethrough, ComposeFunctions.Action textDecorationColor, ComposeFunctions.Action textColor, int lineHeightMultiplier, String fontFamily, boolean animated, ComposeFunctions.Action animationDuration, boolean visibleTransition, float scaleX, long translateX, long translateY, long rotationY, long rotationZ, long pivotY, boolean renderEffect, boolean layerBlock, boolean clip, boolean active, float elevation, Arrangements.Modifier shadowElevation, int compositionKey, int traceCategory, int traceName, int flags, int batteryLevel, int networkState) {
        super(2);
        this.$label = label;
        this.$genre = genre;
        this.$artistId = artistId;
        this.$albumId = albumId;
        this.$enabled = enabled;
        this.$shape = shape;
        this.$borderWidth = borderWidth;
        this.$visible = visible;
        this.$backgroundColor = backgroundColor;
        this.$contentColor = contentColor;
        this.$borderColor = borderColor;
        this.$onClick = onClick;
        this.$focusedColor = focusedColor;
        this.$rippleColor = rippleColor;
        this.$pressed = pressed;
        this.$horizontalPadding = horizontalPadding;
        this.$verticalPadding = verticalPadding;
        this.$focused = focused;
        this.$pressedColor = pressedColor;
        this.$hovered = hovered;
        this.$hoverColor = hoverColor;
        this.$selectedColor = selectedColor;
        this.$elevationColor = elevationColor;
        this.$strikethrough = strikethrough;
        this.$textDecorationColor = textDecorationColor;
        this.$textColor = textColor;
        this.$lineHeightMultiplier = lineHeightMultiplier;
        this.$fontFamily = fontFamily;
        this.$animated = animated;
        this.$animationDuration = animationDuration;
        this.$visibleTransition = visibleTransition;
        this.$scaleX = scaleX;
        this.$translateX = translateX;
        this.$translateY = translateY;
        this.$rotationY = rotationY;
        this.$rotationZ = rotationZ;
        this.$pivotY = pivotY;
        this.$renderEffect = renderEffect;
        this.$layerBlock = layerBlock;
        this.$clip = clip;
        this.$active = active;
        this.$elevation = elevation;
        this.$shadowElevation = shadowElevation;
        this.$compositionKey = compositionKey;
        this.$traceCategory = traceCategory;
        this.$traceName = traceName;
        this.$flags = flags;
        this.$batteryLevel = batteryLevel;
        this.$networkState = networkState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ComposerHolder.Composer composer = (ComposerHolder.Composer)composerArg;
        ((Number)changedArg).intValue();
        ItemRenderer.DrawProgressRow(this.$label, this.$genre, this.$artistId, this.$albumId, this.$enabled, this.$shape, this.$borderWidth, this.$visible, this.$backgroundColor, this.$contentColor, this.$borderColor, this.$onClick, this.$focusedColor, this.$rippleColor, this.$pressed, this.$horizontalPadding, this.$verticalPadding, this.$focused, this.$pressedColor, this.$hovered, this.$hoverColor, this.$selectedColor, this.$elevationColor, this.$strikethrough, this.$textDecorationColor, this.$textColor, this.$lineHeightMultiplier, this.$fontFamily, this.$animated, this.$animationDuration, this.$visibleTransition, this.$scaleX, this.$translateX, this.$translateY, this.$rotationY, this.$rotationZ, this.$pivotY, this.$renderEffect, this.$layerBlock, this.$clip, this.$active, this.$elevation, this.$shadowElevation, composer, ComposerHolder.ComposeSlotWriter.identity(this.$compositionKey | '\u0001'), ComposerHolder.ComposeSlotWriter.identity(this.$traceCategory), ComposerHolder.ComposeSlotWriter.identity(this.$traceName), ComposerHolder.ComposeSlotWriter.identity(this.$flags), ComposerHolder.ComposeSlotWriter.identity(this.$batteryLevel), this.$networkState);
        return ApiResult.Unit.INSTANCE;
    }
}
