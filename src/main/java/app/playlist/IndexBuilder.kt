/*
 * Computes tile placements on a background dispatcher with PlacementSolver, then publishes them to
 * target as a map keyed by each tile.
 */
package app.playlist

class IndexBuilder(private val items: List<TileInfo>, private val firstIndex: Int, private val secondIndex: Int, private val thirdIndex: Int, private val source: ComposerHolder.MutableState, private val target: ComposerHolder.MutableState) {
    suspend fun build() {
        val solver = PlacementSolver(items, firstIndex, secondIndex, thirdIndex, source)
        val tiles = ScopeData.Tasks.runOn(ScopeData.Dispatchers.Background, solver)
        // The capacity is twice the tile count. If two infos share a tile key, the later one
        // replaces the earlier.
        val map = HashMap<Any?, TileInfo>(tiles.size * 2)
        for (info in tiles) {
            map.put(info.tile, info)
        }
        // Target is assigned once, after the loop, so it only ever receives the finished map.
        target.value = map
    }
}
