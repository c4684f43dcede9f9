/*
 * Two hole outlines, a rounded rectangle or a circle, as plain constants.
 */
package app.playlist;

/**
 * The outline of a spotlight step's hole around its target (SpotlightStep.shape); PlaylistSheets
 * calls the same type GuideShape.
 */
public enum Shape {
    ROUND_RECT,
    CIRCLE
}
