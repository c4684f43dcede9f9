/*
 * Empty final marker type implementing VisibilityScope with no members of its own.
 */
package app.animation;

public final class NoOpMeasurePolicy implements VisibilityScope {
}
