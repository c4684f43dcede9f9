/*
 * Scrolls to a fraction of the count, so 0.5 with a count of 10 scrolls to 5; a zero or negative
 * count does nothing.
 */
package app.playlist

suspend fun scrollToProgress(
    fraction: Float,
    scrollState: TextHolder.Header,
    itemCountSource: AWlqa8MaT7Vh4LB.AgOclPtt_2
) {
    val count = itemCountSource.ADB_()
    if (count <= 0) return
    val target = (fraction * count).toInt().coerceIn(0, count)
    scrollState.scrollTo(target)
}
