/*
 * Implements a Function1 whose single captured long acts as a song id, a threshold or a draw color
 * depending on caseIndex. Case 2 matches a song's id, and case 3 tests whether a map entry's Pair
 * value has a smaller second component. Case 4 draws a circle with a Stroke style and a line
 * starting from it. Every other index, including 0, draws a circle at the canvas centre.
 */
package app.audio.effects;

import app.music.Song2;
import app.text.font.DrawScope;
import app.text.font.Stroke;

import Dimensions.SizeUtils;

import androidx.compose.ui.geometry.OffsetKt;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.Map;

/**
 * Function1 lambda whose meaning depends on caseIndex (2 to 5): two
 * predicates, and two canvas drawings.
 */
public final class RippleCanvasDraw extends Lambda implements Function1 {
    public final int caseIndex;
    public final long color;

    public RippleCanvasDraw(long color, int caseIndex) {
        super(1);
        this.caseIndex = caseIndex;
        this.color = color;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (caseIndex) {
            case 2: {
                Song2 song = (Song2) obj;
                ChangeCheck.Intrinsics.checkNotNullParameter(song, "it");
                return song.id == color;
            }
            case 3: {
                Map.Entry entry = (Map.Entry) obj;
                ChangeCheck.Intrinsics.checkNotNullParameter(entry, "it");
                // For example, color 1000 with a second component of 999 gives true, while 1000
                // gives false.
                return ((Number) ((Pair) entry.getValue()).getSecond()).longValue() < color;
            }
            case 4: {
                androidx.compose.ui.graphics.drawscope.DrawScope drawScope = (androidx.compose.ui.graphics.drawscope.DrawScope) obj;
                ChangeCheck.Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
                // Circle radius is 32% of the shorter side, e.g. 0.32 × 100 = 32 on a 100×200
                // canvas.
                float minSide = SizeUtils.minSide(DrawScope.getSize(drawScope)) * 0.32f;
                float fractionOf = RecomposeHolder.ComposeRuntime.colorAt(drawScope, 0.38f);
                // Centre y is 38% of the height, e.g. 76 on a 200-high canvas, while x comes from
                // colorAt at 0.38.
                float heightOf = SizeUtils.height(DrawScope.getSize(drawScope)) * 0.38f;
                long drawScope2 = OffsetKt.Offset(fractionOf, heightOf);
                float radiusOf = RecomposeHolder.ComposeRuntime.toPx(drawScope, 0.12f);
                androidx.compose.ui.graphics.drawscope.Stroke stroke = Stroke.create(radiusOf, 0.0f, 0, 0, null, 30);
                DrawScope.drawCircle$default(drawScope, color, minSide, drawScope2, stroke, 104);
                // The line starts 0.7 radius right and down from the centre, e.g. 22.4 px each way
                // for radius 32.
                long drawScope3 = OffsetKt.Offset(fractionOf + (minSide * 0.7f), heightOf + (minSide * 0.7f));
                long drawScope4 = RecomposeHolder.ComposeRuntime.fadeColor(drawScope, 0.88f, RecomposeHolder.ComposeRuntime.colorAt(drawScope, 0.88f));
                float radiusOf2 = RecomposeHolder.ComposeRuntime.toPx(drawScope, 0.12f);
                DrawScope.drawLine$default(drawScope,
                        color,
                        drawScope3,
                        drawScope4,
                        radiusOf2,
                        1,
                        480);
                return ApiResult.Unit.INSTANCE;
            }
            default: {
                androidx.compose.ui.graphics.drawscope.DrawScope drawScope = (androidx.compose.ui.graphics.drawscope.DrawScope) obj;
                ChangeCheck.Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
                // The centre is half the width and half the height, e.g. (50, 100) on a 100×200
                // canvas, and the radius is toPx(1.9).
                DrawScope.drawCircle$default(drawScope,
                        color,
                        DrawScope.toPx(drawScope, (float) 1.9d),
                        OffsetKt.Offset(SizeUtils.width(DrawScope.getSize(drawScope)) / 2.0f, SizeUtils.height(DrawScope.getSize(drawScope)) / 2.0f),
                        null, 120);
                return ApiResult.Unit.INSTANCE;
            }
        }
    }
}
