/*
 * Surfaces maps each constant by name, so every name must also exist in ComposeLocals.Orientation.
 */
package theme;

/** The kinds of surface a themed panel is drawn as (SurfaceModifiers.surface). */
public enum SurfaceKind {
    SHEET,
    CARD
}
