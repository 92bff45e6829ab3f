package ai.homebase.resident.app.ui.home.notification

import ai.homebase.auxiliary.network.ResultWrapper

/**
 *
 * @param initialKey used when requesting to get the first page
 * @param onLoadUpdated triggered when the loading changes in this paginator.
 * @param onRequest suspending function that does the actual requesting. Returns [ResultWrapper.Success] or [ResultWrapper.Failure]
 * @param getNextKey suspending function that increase the page/key
 * @param onSuccess suspending function which gets the result and received the next key/page value captured
 */
class NotificationPaginator<Page, Result>(
    private val initialKey: Page,
    private val onLoadUpdated: (Boolean) -> Unit,
    private val onRequest: suspend (Page) -> ResultWrapper<Result>,
    private val getNextKey: suspend (Result) -> Page,
    private val onSuccess: suspend (Result, Page) -> Unit,
) : Paginator<Page, Result> {
    private var currentKey = initialKey
    private var isMakingRequest = false
    private var generation = 0
    override suspend fun loadNextItems() {
        // Ignores calls while a request is in flight, so overlapping triggers don't fetch the same
        // page twice.
        if(isMakingRequest) {
            return
        }
        isMakingRequest = true
        onLoadUpdated(true)
        val requestGeneration = generation
        val result = onRequest(currentKey)
        if (requestGeneration != generation) {
            return
        }
        isMakingRequest = false
        when(result) {
            is ResultWrapper.Success -> {
                val response = result.value
                val nextKey = getNextKey(response)
                // The key advances only on success. A failure leaves it unchanged, so the next
                // call retries the same page.
                currentKey = nextKey
                onSuccess(response, currentKey)
                onLoadUpdated(false)
            }

            is ResultWrapper.Failure -> {
                onLoadUpdated(false)
            }
        }
    }

    /**
     * The key rewinds and any in-flight request is discarded. The loading state is left as it is.
     */
    override fun reset() {
        currentKey = initialKey
        generation++
        isMakingRequest = false
    }
}
