package app.playlist

/**
 * A tile that NodeHitFinder found near the view (no file of the first commit holds this class;
 * written from its caller): the tile and the grid repeat, by column and row, where it overlaps.
 */
data class NodeCandidate(
    @JvmField val item: PositionedItem,
    @JvmField val column: Int,
    @JvmField val row: Int,
)
