package app.playlist

import app.net.stream.InputScope

suspend fun InputScope.filterThreshold(threshold: Float, items: List<Any>, action: (Any) -> Unit) {
    // The fixed 3 is passed through to ScanHandler along with threshold, items and action.
    runScan(ScanHandler(threshold, items, action, 3))
}
