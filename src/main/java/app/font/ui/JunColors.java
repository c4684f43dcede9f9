/*
 * Holds one theme's nine color values plus isDark and isXiaomei flags, with value equality over
 * all eleven fields. getAccent and getShadow are not stored. They are chosen from the two flags
 * among fixed constants passed through AnimationSpecs.colorOf, except the dark Xiaomei accent,
 * which comes from ColorPalette.rose. equals compares colors through ColorUtils.sameColor;
 * hashCode and toString cover the same fields in the same order.
 */
package app.font.ui;

import AnimationCore.AnimationSpecs;
import AnimationCore.ColorUtils;

public final class JunColors {
    public final long primary;      // 0
    public final long secondary;    // 1
    public final long background;   // 2
    public final long surface;      // 3
    public final long card;         // 4
    public final long row;          // 5
    public final long text;         // 6
    public final long subText;      // 7
    public final long accentBorder; // 8

    /**
     * Together with isXiaomei, this picks one of four branches in getAccent and getShadow.
     */
    public final boolean isDark;
    public final boolean isXiaomei;

    public JunColors(
            long primary,
            long secondary,
            long background,
            long surface,
            long card,
            long row,
            long text,
            long subText,
            long accentBorder,
            boolean isDark,
            boolean isXiaomei
    ) {
        this.primary = primary;
        this.secondary = secondary;
        this.background = background;
        this.surface = surface;
        this.card = card;
        this.row = row;
        this.text = text;
        this.subText = subText;
        this.accentBorder = accentBorder;
        this.isDark = isDark;
        this.isXiaomei = isXiaomei;
    }

    /**
     * This getter and the others below return stored fields unchanged; secondary, background, row
     * and accentBorder have no getter here.
     */
    public final long getCard() {
        return this.card;
    }

    /**
     * The result depends only on the two flags, not on any stored color, so changing primary or
     * accentBorder does not change the accent.
     */
    public final long getAccent() {
        if (this.isXiaomei) {
            if (this.isDark) {
                return ColorPalette.rose;
            }
            // Both light branches return the same constant, so in light mode isXiaomei has no
            // effect on the accent.
            return AnimationSpecs.colorOf(0xFFFFFFFFL);
        } else {
            if (this.isDark) {
                return AnimationSpecs.colorOf(0xFF1E1E26L);
            }
            return AnimationSpecs.colorOf(0xFFFFFFFFL);
        }
    }

    /**
     * Each of the four flag combinations returns its own constant, built anew on every call
     * through colorOf.
     */
    public final long getShadow() {
        if (this.isXiaomei) {
            if (this.isDark) {
                return AnimationSpecs.colorOf(0xFF4A2331L);
            }
            return AnimationSpecs.colorOf(0xFFEFD3DEL);
        } else {
            if (this.isDark) {
                return AnimationSpecs.colorOf(0xFF3A3A44L);
            }
            return AnimationSpecs.colorOf(0xFFD8D8DEL);
        }
    }

    public final long getPrimary() {
        return this.primary;
    }

    public final long getSubText() {
        return this.subText;
    }

    public final long getSurface() {
        return this.surface;
    }

    public final long getText() {
        return this.text;
    }

    public final boolean isDark() {
        return this.isDark;
    }

    /**
     * Colors are compared through sameColor and the two flags with !=, and the method returns at
     * the first difference.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        // Returns false for null and for any object that is not a JunColors.
        if (!(other instanceof JunColors)) return false;
        JunColors that = (JunColors) other;
        if (!ColorUtils.sameColor(this.primary, that.primary)) return false;
        if (!ColorUtils.sameColor(this.secondary, that.secondary)) return false;
        if (!ColorUtils.sameColor(this.background, that.background)) return false;
        if (!ColorUtils.sameColor(this.surface, that.surface)) return false;
        if (!ColorUtils.sameColor(this.card, that.card)) return false;
        if (!ColorUtils.sameColor(this.row, that.row)) return false;
        if (!ColorUtils.sameColor(this.text, that.text)) return false;
        if (!ColorUtils.sameColor(this.subText, that.subText)) return false;
        if (!ColorUtils.sameColor(this.accentBorder, that.accentBorder)) return false;
        // Two palettes with identical colors but different flags are still unequal.
        if (this.isDark != that.isDark) return false;
        if (this.isXiaomei != that.isXiaomei) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Seeds the hash with primary times 31, then mixes each color in field order; a new field
        // must be added both here and in equals.
        int result = Long.hashCode(this.primary) * 31;
        result = ComposeUpdater.HashHelper.mixLong(result, 31, this.secondary);
        result = ComposeUpdater.HashHelper.mixLong(result, 31, this.background);
        result = ComposeUpdater.HashHelper.mixLong(result, 31, this.surface);
        result = ComposeUpdater.HashHelper.mixLong(result, 31, this.card);
        result = ComposeUpdater.HashHelper.mixLong(result, 31, this.row);
        result = ComposeUpdater.HashHelper.mixLong(result, 31, this.text);
        result = ComposeUpdater.HashHelper.mixLong(result, 31, this.subText);
        result = ComposeUpdater.HashHelper.mixLong(result, 31, this.accentBorder);
        // isDark is mixed into the chain, while isXiaomei is added last without a multiply.
        result = ComposeUpdater.HashHelper.mixBoolean(result, 31, this.isDark);
        return Boolean.hashCode(this.isXiaomei) + result;
    }

    @Override
    public final String toString() {
        // Colors are printed through colorText and the flags as true or false, in the same order
        // as the constructor.
        return "JunColors(primary=" + ColorUtils.colorText(this.primary) +
                ", secondary=" + ColorUtils.colorText(this.secondary) +
                ", background=" + ColorUtils.colorText(this.background) +
                ", surface=" + ColorUtils.colorText(this.surface) +
                ", card=" + ColorUtils.colorText(this.card) +
                ", row=" + ColorUtils.colorText(this.row) +
                ", text=" + ColorUtils.colorText(this.text) +
                ", subText=" + ColorUtils.colorText(this.subText) +
                ", accentBorder=" + ColorUtils.colorText(this.accentBorder) +
                ", isDark=" + this.isDark +
                ", isXiaomei=" + this.isXiaomei +
                ")";
    }
}
