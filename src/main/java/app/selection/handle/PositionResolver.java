package app.selection.handle;

/**
 * Maps a text position in the given layout token to a packed coordinate value.
 */
public interface PositionResolver {
    long resolve(AF1nC6RU8.A6PeYX2wozEm_2 token, int i);
}
