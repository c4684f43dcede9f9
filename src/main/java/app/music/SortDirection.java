/*
 * Names the two directions the library list can run in, ascending or descending.
 */
package app.music;

/** Direction of the library order; saved by name (setting "sort_direction", default ASCENDING). */
public enum SortDirection {
    ASCENDING,
    DESCENDING
}
