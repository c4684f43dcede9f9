/*
 * Gathers the theme's enums and alias classes under one interface, so Java can write
 * ComposeLocals.X while Kotlin reaches the same types through typealiases. Types nested in an
 * interface are implicitly public and static. The abstract alias classes declare no members, so a
 * static member called through one of them is the superclass's own member, and ColorSchemes,
 * ColorTools and JunThemeLocals all reach the same one. Several enums here are read by ordinal(),
 * so reordering or inserting constants changes what those callers pick.
 */
package app.font.ui;

/**
 * Home of the name ComposeLocals, which the decompiled callers put in front of this package's theme
 * classes: {@code ComposeLocals.ThemeMode}, {@code ComposeLocals.FrameMonitor.install()},
 * {@code ComposeLocals.ColorSchemes.ensureContrast(...)}. The theme enums live here (Kotlin callers
 * also reach them as app.font.ui.ThemeMode and so on, see ThemeNames.kt); the nested classes named
 * after a class of this package are that class under this name and add nothing of their own beyond
 * the names callers use for its members.
 */
public interface ComposeLocals {

    /**
     * The accent theme; the name is stored in the preferences ("theme"), and MONO is the default.
     * color is the accent (CUSTOM's when no custom colour is set) and secondaryColor the second
     * colour (CUSTOM's when no seed is set).
     */
    enum ThemeChoice {
        /**
         * Each constant pairs two fixed ColorPalette values, kept as longs in final fields, so
         * nothing is computed when a theme is chosen.
         */
        MONO(ColorPalette.black, ColorPalette.white),
        XIAOMEI(ColorPalette.salmon, ColorPalette.pink),
        CUSTOM(ColorPalette.blue, ColorPalette.aqua);

        public final long color;
        public final long secondaryColor;

        ThemeChoice(long color, long secondaryColor) {
            this.color = color;
            this.secondaryColor = secondaryColor;
        }
    }

    /** Light or dark; the order is read through ordinal() by createColorScheme. */
    enum ThemeMode { DARK, LIGHT, AUTO }

    /** How surfaces are drawn: a plain fill, a blurred (frosted) one, or liquid glass. */
    enum SurfaceStyle { SOLID, FROSTED, LIQUID }

    /** The song list layouts: rows, three columns, stacked cards, a grid (CursorHandleDrawer previews). */
    enum LayoutStyle { LIST, COLUMNS, STACK, GRID }

    /** The kind of surface, largest first; SurfaceKt's tables are indexed by ordinal(). */
    enum Orientation { PLAYER, SHEET, CARD, ROW, CHIP }

    abstract class FrameMonitor extends app.font.ui.FrameMonitor {
    }

    abstract class ThemeFlags extends app.font.ui.ThemeFlags {
    }

    abstract class SurfaceKt extends app.font.ui.SurfaceKt {
    }

    abstract class ColorSchemes extends app.font.ui.ColorSchemes {
    }

    /** ColorSchemes under the name some callers use for its contrast helpers. */
    abstract class ColorTools extends app.font.ui.ColorSchemes {
    }

    /** ColorSchemes under the name some callers use for its composition locals. */
    abstract class JunThemeLocals extends app.font.ui.ColorSchemes {
    }
}
