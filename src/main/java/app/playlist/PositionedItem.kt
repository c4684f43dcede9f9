package app.playlist

/**
 * One tile of the packed grid (no file of the first commit holds this class; written from its
 * callers): the item's index, its cell (rowIndex counts along x, columnIndex along y, as
 * NodeHitFinder places it) and how many cells it spans each way.
 */
data class PositionedItem(
    @JvmField val index: Int,
    @JvmField val rowIndex: Int,
    @JvmField val columnIndex: Int,
    @JvmField val rowSpan: Int,
    @JvmField val columnSpan: Int,
)
