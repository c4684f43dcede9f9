/*
 * Draw callback for a Canvas that paints an equalizer chart: horizontal grid lines at gain levels,
 * vertical grid lines at frequencies, a smooth curve sampled from a spline through the control
 * points with a fading fill down to the zero-gain line, and a dot on each point. Heights come from
 * levelToPosition with segmentStart and segmentEnd, and horizontal positions come from
 * frequencyToPosition with start and span, so the grid, the curve and the dots share one mapping.
 * selectedIndex is read while drawing, and the point it names gets crosshair lines, a halo and a
 * larger dot.
 */
package app.playlist;

import app.audio.EqAnchor;
import app.audio.SplineCurve;
import androidx.compose.ui.graphics.Brush;
import app.font.ui.JunColors;
import Geometry.OffsetValue;
import Dimensions.SizeUtils;
import app.graphics.ColorUtils;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.AndroidPath_androidKt;
import app.graphics.PathOps;
import app.offset.OffsetFactory;
import androidx.compose.runtime.MutableState;
import app.text.font.DrawScope;
import app.text.font.Stroke;
import app.unit.UnitConversions;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Fundo em degradê + curva suave por baixo dos pontos + linhas de grid.
/** Desenha o contorno do EQ: grade suave, curva (spline) e bolinhas nos pontos. */
public final class ChartRenderer extends Lambda implements Function1 {
    // Níveis das linhas horizontais da grade; o nível 0 usa cor própria.
    public final List points;
    // Frequências das linhas verticais da grade.
    public final List values;
    // Pontos de controle da curva; sem pontos, nem curva nem bolinhas são desenhadas.
    public final List dataPoints;
    /**
     * Start and span of the log10 frequency scale used to turn a frequency into a horizontal position.
     */
    public final float start;
    public final float span;
    public final long baseColor;
    /**
     * Bounds passed to levelToPosition for every height in the chart.
     */
    public final int segmentStart;
    public final int segmentEnd;
    /**
     * Color of the grid line at level 0; endColor is used for all other grid lines and for the
     * vertical ones.
     */
    public final long startColor;
    public final long endColor;
    /**
     * Its surface color fills the inside of each point dot.
     */
    public final JunColors highlightColor;
    /**
     * Index of the selected point in dataPoints; a value that matches no index highlights nothing.
     */
    public final MutableState selectedIndex;

    public ChartRenderer(List points, List values, List dataPoints, float start, float span, long baseColor, int segmentStart, int segmentEnd, long startColor, long endColor, JunColors highlightColor, MutableState selectedIndex) {
        super(1);
        this.points = points;
        this.values = values;
        this.dataPoints = dataPoints;
        this.start = start;
        this.span = span;
        this.baseColor = baseColor;
        this.segmentStart = segmentStart;
        this.segmentEnd = segmentEnd;
        this.startColor = startColor;
        this.endColor = endColor;
        this.highlightColor = highlightColor;
        this.selectedIndex = selectedIndex;
    }

    @Override
    public final Object invoke(Object object) {
        androidx.compose.ui.graphics.drawscope.DrawScope scope = (androidx.compose.ui.graphics.drawscope.DrawScope) object;
        Intrinsics.checkNotNullParameter(scope, "$this$Canvas");
        float width = SizeUtils.width(DrawScope.getSize(scope));
        float height = SizeUtils.height(DrawScope.getSize(scope));
        // Height of gain 0, the baseline that the filled area is closed against.
        float baseHeight = height * SettingsItemKt.levelToPosition(this.segmentStart, this.segmentEnd, 0);
        for (Object item : this.points) {
            int step = ((Number) item).intValue();
            // Grid levels are multiplied by 100 to match the gain values passed to levelToPosition
            // elsewhere, so level 3 maps as 300 and level 0 lands on baseHeight.
            float y = height * SettingsItemKt.levelToPosition(this.segmentStart, this.segmentEnd, step * 100);
            DrawScope.drawLine(scope, step == 0 ? this.startColor : this.endColor, OffsetFactory.of(0.0f, y), OffsetFactory.of(width, y), step == 0 ? DrawScope.toPx(scope, 1.2f) : DrawScope.toPx(scope, 1.0f), 0, 496);
        }
        for (Object item : this.values) {
            float grid = width * SettingsItemKt.frequencyToPosition(this.start, this.span, ((Number) item).intValue());
            long posY = OffsetFactory.of(grid, 0.0f);
            long linePosY = OffsetFactory.of(grid, height);
            float strokePosY = DrawScope.toPx(scope, 1.0f);
            DrawScope.drawLine(scope, this.endColor, posY, linePosY, strokePosY, 0, 496);
        }
        if (!this.dataPoints.isEmpty()) {
            SplineCurve spline = new SplineCurve(this.dataPoints);
            Path path = AndroidPath_androidKt.Path();
            // The curve is sampled at 97 points, with i2 running from 0 to 96 inclusive; for i2 =
            // 48, t = 0.5, x = width / 2, and the spline is evaluated at start + span / 2.
            int total = 96;
            int i2 = 0;
            while (true) {
                float t = (float) i2 / total;
                float frequency = t * this.span + this.start;
                float levelMb = spline.interpolate(frequency);
                float x = width * t;
                // clampUnit turns the interpolated gain into an int before it is mapped to a
                // height.
                int gradientY = UnitConversions.clampUnit(levelMb);
                float y = SettingsItemKt.levelToPosition(this.segmentStart, this.segmentEnd, gradientY) * height;
                if (i2 == 0) {
                    path.moveTo(x, y);
                } else {
                    path.lineTo(x, y);
                }
                // The break comes after the segment is added, so the last sample at t = 1 reaches
                // x = width.
                if (i2 == total) break;
                ++i2;
            }
            // Cópia da curva fechada até a linha base, usada só para o preenchimento.
            Path fillPath = AndroidPath_androidKt.Path();
            PathOps.addPath(fillPath, path);
            // The copy is closed down to baseHeight and back to x = 0, so the fill covers the area
            // between the curve and the zero line while the stroked path stays open.
            fillPath.lineTo(width, baseHeight);
            fillPath.lineTo(0.0f, baseHeight);
            fillPath.close();
            ColorUtils[] colorUtilsArray = new ColorUtils[2];
            // The gradient runs from 22% alpha at the top to 4% at the bottom, both in the base
            // color.
            long topColor = ColorUtils.withAlpha(this.baseColor, 0.22f);
            colorUtilsArray[0] = new ColorUtils(topColor);
            long bottomColor = ColorUtils.withAlpha(this.baseColor, 0.04f);
            colorUtilsArray[1] = new ColorUtils(bottomColor);
            List gradientColors = CollectionsKt.listOf(colorUtilsArray);
            DrawScope.drawPathWithBrush(scope, fillPath, ColorUtils.verticalGradient(gradientColors), 0.0f, null, 0, 60);
            androidx.compose.ui.graphics.drawscope.Stroke stroke = Stroke.create(DrawScope.toPx(scope, 2.6f), 0.0f, 1, 1, null, 18);
            DrawScope.drawPath(scope, path, this.baseColor, stroke, 52);
            int index = 0;
            for (Object item : this.dataPoints) {
                // index is counted by hand; a negative value means the int overflowed, and
                // throwIndexOverflow is called in that case.
                int position = index++;
                if (position < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                EqAnchor point = (EqAnchor) item;
                long pos = OffsetFactory.of(SettingsItemKt.frequencyToPosition(this.start, this.span, point.freqHz) * width, SettingsItemKt.levelToPosition(this.segmentStart, this.segmentEnd, point.gainMb) * height);
                // The state is read inside the draw callback, so a change to selectedIndex
                // triggers a redraw.
                boolean selected = position == ((Number) this.selectedIndex.getValue()).intValue();
                // For the selected point, thin vertical and horizontal lines at 30% alpha and a
                // halo of radius 15 at 20% alpha are drawn before the dot, so the dot ends up on
                // top.
                if (selected) {
                    long hintColor = ColorUtils.withAlpha(this.baseColor, 0.3f);
                    DrawScope.drawLine(scope, hintColor, OffsetFactory.of(OffsetValue.getX(pos), 0.0f), OffsetFactory.of(OffsetValue.getX(pos), height), DrawScope.toPx(scope, 1.2f), 0, 496);
                    long hAlpha = ColorUtils.withAlpha(this.baseColor, 0.3f);
                    DrawScope.drawLine(scope, hAlpha, OffsetFactory.of(0.0f, OffsetValue.getY(pos)), OffsetFactory.of(width, OffsetValue.getY(pos)), DrawScope.toPx(scope, 1.2f), 0, 496);
                    long ringColor = ColorUtils.withAlpha(this.baseColor, 0.2f);
                    DrawScope.drawCircle(scope, ringColor, DrawScope.toPx(scope, 15), pos, null, 120);
                }
                float radius = DrawScope.toPx(scope, selected ? 8.0f : 6.0f);
                // The surface-colored fill is drawn first and the stroked outline in the base
                // color second, so the outline stays visible; selected dots use radius 8 and the
                // others use 6.
                DrawScope.drawCircle(scope, this.highlightColor.surface, radius, pos, null, 120);
                androidx.compose.ui.graphics.drawscope.Stroke ringStroke = Stroke.create(DrawScope.toPx(scope, 2.4f), 0.0f, 0, 0, null, 30);
                DrawScope.drawCircle(scope, this.baseColor, radius, pos, ringStroke, 104);
            }
        }
        return Unit.INSTANCE;
    }
}
