/*
 * Draws an indicator behind content. It clips to a path, fills the clipped area with a colour
 * chosen by a flag cascade, can add a pressed tint on top, and then strokes the path outline. All
 * inputs are captured in the constructor and read when the callback is invoked with a DrawScope.
 */
package app.font.ui;

import AnimationCore.ColorUtils;
import AnimationCore.Fill;
import AnimationCore.PathBuilder;
import AnimationCore.PlayRecord;

import app.text.font.DrawScope;
import app.text.font.Stroke;

import composables.Composables;

import drawing.LayerScope;

import effects.Paint;

import geometry.SizeUtils;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import layout.ItemsLayout;

import math.OffsetMath;

import placement.OffsetFactory;

import render.TransformScope;

import surfaces.PositionState;

import theme.ColorSchemeHolder;

public final class IndicatorPainter extends Lambda implements Function1 {
    public final PositionState positionState;
    public final PathBuilder label;
    public final Pair icon;
    public final float size;
    public final PlayRecord fallbackIcon;
    public final List items;
    public final SurfaceState selection;
    public final int padding;
    public final GlassSpec colors;
    public final boolean highlighted;
    public final ColorUtils overlay;

    public IndicatorPainter(PositionState positionState, PathBuilder vector2d, Pair pair, float f, PlayRecord fillPath, List list, SurfaceState surfaceState, int i, GlassSpec glassSpec, boolean z, ColorUtils pressedColor) {
        super(1);
        this.positionState = positionState;
        this.label = vector2d;
        this.icon = pair;
        this.size = f;
        this.fallbackIcon = fillPath;
        this.items = list;
        this.selection = surfaceState;
        this.padding = i;
        this.colors = glassSpec;
        this.highlighted = z;
        this.overlay = pressedColor;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawScope drawScope = (DrawScope) obj;
        Intrinsics.checkNotNullParameter(drawScope, "$this$onDrawBehind");
        PositionState positionState = this.positionState;
        // The layered branch runs only when a PositionState exists and EqualizerEditMode's
        // enabled, locked and solo flags and the theme state flag are all false. If any one of
        // them is set, a plain fill is used instead.
        boolean z = positionState != null && !EqualizerEditMode.enabled && !EqualizerEditMode.locked && !EqualizerEditMode.solo && !((Boolean) ThemeFlags.themeState.getValue()).booleanValue();
        PathBuilder vector2d = this.label;
        PositionState positionState2 = this.positionState;
        List list = this.items;
        SurfaceState surfaceState = this.selection;
        int i = this.padding;
        GlassSpec glassSpec = this.colors;
        boolean z2 = this.highlighted;
        ColorUtils pressedColor = this.overlay;
        // The mark and the entered scope are closed again by exit and restore, both after the try
        // and in the catch. This way every path through the fill steps closes what is opened here
        // before the strokes are drawn.
        LayerScope laf = drawScope.beginLayer();
        long mark = laf.mark();
        laf.scopeStack().enter();
        try {
            // Clip the fills below to the indicator path
            ((LayerScope) ((TransformScope) laf.transform).context).scopeStack().apply(vector2d, 1);
            if (z) {
                Intrinsics.checkNotNull(positionState2);
                Paint paint = surfaceState != null ? (Paint) surfaceState.holder.getValue() : null;
                ColorSchemeHolder colorSchemeHolder = TrueShader.trueProvider;
                // The layout is the drawing size grown by the padding on each side. For a 100 by
                // 40 area with padding 8, it is 116 by 56, with the float sizes truncated to int.
                int widthOf = ((int) SizeUtils.widthOf(drawScope.size())) + (i * 2);
                drawScope.layoutTo(positionState2, OffsetFactory.offset(widthOf, ((int) SizeUtils.heightOf(drawScope.size())) + (i * 2)), new ItemsLayout(i, list, paint, 4));
                // The layer is offset up and left by the padding, so the enlarged layout is
                // centred over the drawing area; with padding 8 the offset is (-8, -8).
                long offsetOf = Composables.offsetOf(-i, -i);
                // The offset is stored and sent to the updater only when it changes. The updater
                // gets x from the high 32 bits and y from the low 32 bits of the packed long,
                // along with the current size.
                if (!OffsetMath.equalTo(positionState2.offset, offsetOf)) {
                    positionState2.offset = offsetOf;
                    long j = positionState2.size;
                    positionState2.updater.update((int) (offsetOf >> 32), (int) (offsetOf & 4294967295L), j);
                }
                OffsetFactory.sync(drawScope, positionState2);
                DrawScope.paint$default(drawScope, glassSpec.tint, 0L, 126);
            } else if (z2) {
                DrawScope.paint$default(drawScope, glassSpec.nestedBody, 0L, 126);
            } else if (!glassSpec.refracts) {
                DrawScope.paint$default(drawScope, glassSpec.tint, 0L, 126);
            } else {
                DrawScope.paint$default(drawScope, glassSpec.fallbackBody, 0L, 126);
            }
            // A pressed colour adds a second fill over the first, with alpha 0.16.
            if (pressedColor != null) {
                DrawScope.paint$default(drawScope, ColorUtils.withAlpha(pressedColor.color, 0.16f), 0L, 126);
            }
        } catch (Throwable th) {
            laf.scopeStack().exit();
            laf.restore(mark);
            throw th;
        }
        laf.scopeStack().exit();
        laf.restore(mark);
        Pair pair = this.icon;
        if (pair != null) {
            // With an icon pair, the outline is stroked twice, first with the pair's first fill
            // and then with its second. Each stroke is twice size wide.
            DrawScope.drawPath$default(drawScope, vector2d, (Fill) pair.getFirst(), 0.0f, new Stroke(this.size * 2.0f, 0.0f, 0, 0, null, 30), 12, 20);
            DrawScope.drawPath$default(drawScope, vector2d, (Fill) this.icon.getSecond(), 0.0f, new Stroke(this.size * 2.0f, 0.0f, 0, 0, null, 30), 0, 52);
        } else {
            // Without a pair, fallbackIcon is the only stroke fill.
            DrawScope.drawPath$default(drawScope, vector2d, this.fallbackIcon, 0.0f, new Stroke(this.size * 2.0f, 0.0f, 0, 0, null, 30), 0, 52);
        }
        return Unit.INSTANCE;
    }
}
