/*
 * Wraps a fetch so that the widget's busy flag brackets it and failures become events instead of
 * exceptions.
 */
package ui.productitem

/**
 * Loads the pay widget's product (its compiled frames are LoadContinuation and FetchContinuation):
 * [load] marks the widget busy, fetches, and reports a failure to the widget as an ErrorState.
 */
class ProductLoader(
    private val handler: PayWidgetHandlerImpl,
    private val fetchProduct: suspend () -> Any?,
) {
    suspend fun load(): Any? {
        handler.stateFlow.value = true
        val result = runCatching { fetch(this, null) }
        handler.stateFlow.value = false
        // The flag is cleared before the emit, so collectors see the widget idle when the error
        // arrives; emit may suspend until they take it.
        result.exceptionOrNull()?.let { handler.loadingFlow.emit(ErrorState(it)) }
        return result.getOrNull()
    }

    companion object {
        @JvmStatic
        suspend fun fetch(loader: ProductLoader, @Suppress("UNUSED_PARAMETER") previous: Any?): Any? = loader.fetchProduct()
    }
}
