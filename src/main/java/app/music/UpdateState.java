/*
 * Common base type for the update-check states NewVersion and UpdateStateMarker.
 */
package app.music;

public abstract class UpdateState {
}
