/*
 * Wraps one corner length with value equality. equals compares it through LengthUnit.sameLength,
 * while hashCode uses Float.hashCode of the raw float. toString prints it through lengthText, for
 * example as "JunCorners(base=…)".
 */
package app.font.ui;

import UnitValues.LengthUnit;

public final class JunCorners {
    public final float base;

    public JunCorners(float base) {
        this.base = base;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof JunCorners)) return false;

        JunCorners that = (JunCorners) other;

        if (!LengthUnit.sameLength(this.base, that.base)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the raw float bits, not a helper, to compute the hash.
        return Float.hashCode(this.base);
    }

    @Override
    public final String toString() {
        String baseCornerStr = LengthUnit.lengthText(this.base);
        // concat joins the prefix, the formatted length and the closing parenthesis into one
        // string.
        return ComposeUpdater.HashHelper.concat("JunCorners(base=", baseCornerStr, ")");
    }
}
