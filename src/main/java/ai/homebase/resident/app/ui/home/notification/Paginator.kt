/*
 * Paging contract: suspend to fetch the next batch, or reset paging.
 */
package ai.homebase.resident.app.ui.home.notification

interface Paginator<Key, Item> {
    suspend fun loadNextItems()
    fun reset()
}
