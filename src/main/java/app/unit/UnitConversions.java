/*
 * Rounds a float level to the nearest int, with halves going up: 2.5 gives 3 and −2.5 gives −2.
 * The value is only rounded, not limited to a range.
 */
package app.unit;

/**
 * Home of the name app.unit.UnitConversions, which the decompiled EQ chart (app/playlist/ChartRenderer)
 * uses to turn the spline's level into whole millibels.
 */
public final class UnitConversions {
    private UnitConversions() {
    }

    /** The level in whole millibels, rounded. */
    public static int clampUnit(float levelMb) {
        return Math.round(levelMb);
    }
}
