/*
 * Surfaces.surface looks this constant up by name, so ROW must also exist in
 * ComposeLocals.Orientation.
 */
package theme;

/**
 * Home of the name theme.SurfaceOrientation, which the decompiled effects sheet
 * (app/playlist/AudioEffectsPanel) hands to Surfaces.surface: the kind of surface (ComposeLocals.Orientation).
 */
public enum SurfaceOrientation {
    ROW
}
