/*
 * Paints a heat-map grid on a Canvas. The outer list is walked as columns and each inner list as
 * rows, drawing one rounded square for each HeatCell not marked future. Each square sits at column
 * and row times the spacing, and its color comes from ReportSections.fadeByLevel applied to the
 * cell level and the two stored color values.
 */
package app.playlist;

import app.dimension.Dimensions;
import app.geometry.Offsets;
import app.text.font.DrawScope;
import app.music.HeatCell;
import kotlin.Unit;
import java.util.List;

public final class ReportBarChart extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final long bg;
    /**
     * The outer list index sets the x position and each inner list index the y position; inner
     * lists may differ in length.
     */
    public final List $grid;
    public final float $barSize;
    public final float $barSpacing;
    public final long changed1;
    public final float key;

    public ReportBarChart(List grid, long bg, long changed1, float barSpacing, float barSize, float key) {
        super(1);
        this.$grid = grid;
        this.$barSpacing = barSpacing;
        this.bg = bg;
        this.$barSize = barSize;
        this.changed1 = changed1;
        this.key = key;
    }

    @Override
    public final Object invoke(Object obj) {
        androidx.compose.ui.graphics.drawscope.DrawScope drawScope = (androidx.compose.ui.graphics.drawscope.DrawScope) obj;
        ChangeCheck.Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
        List list = this.$grid;
        int size = list.size();
        int column = 0;
        while (column < size) {
            List entries = (List) list.get(column);
            int size2 = entries.size();
            int row = 0;
            while (row < size2) {
                HeatCell entry = (HeatCell) entries.get(row);
                // Future entries leave their cell empty
                if (!entry.future) {
                    // With spacing 14 and size 12, the cell at column 2, row 3 is drawn at (28,
                    // 42) as a 12 by 12 square, which leaves a 2-unit gap to its neighbours.
                    DrawScope.drawRoundRect$default(drawScope, ReportSections.fadeByLevel(entry.level, this.bg, this.changed1), Offsets.Offset(column * this.$barSpacing, row * this.$barSpacing), Dimensions.Size(this.$barSize, this.$barSize), Dimensions.CornerRadius(this.key, this.key), null, 240);
                }
                row++;
            }
            column++;
        }
        return Unit.INSTANCE;
    }
}
