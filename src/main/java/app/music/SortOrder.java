/*
 * Lists the four keys the library list can be sorted on, one constant per key.
 */
package app.music;

/**
 * Orders of the library list: HASH is the seeded mix (songs ordered by the hash of their seed key, see
 * PlayerViewModel.defaultMixHash), TITLE by title, ARTIST by artist, DURATION by length. Saved by name
 * (setting "sort_order", default TITLE). The library code also calls it LibrarySpec.
 */
public enum SortOrder {
    HASH,
    TITLE,
    ARTIST,
    DURATION
}
