/*
 * Starts one asynchronous StringFetcher task per name on the given scope and context, then
 * suspends until all of the results are awaited.
 */
package app.playlist

class BatchRequester(private val names: List<String?>, private val fetcher: ScopeData.ExecutionContext) {
    suspend fun request(scope: ScopeData.CoroutineScope) {
        val list = ArrayList<Any?>(ApiUtils.CollectionSizes.sizeOrDefault(names))
        for (s in names) {
            val task = StringFetcher(s)
            // Every task is started before any is awaited, so the fetches can run concurrently.
            list.add(ScopeData.Tasks.startAsync(scope, fetcher, task, 2))
        }
        ScopeData.Tasks.awaitResults(list)
    }
}
