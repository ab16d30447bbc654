package app.tinkoff

import kotlinx.coroutines.coroutineScope

// Forwards every change of the handler's processing state to the listener; never returns.
internal suspend fun TinkoffWidgetHandler.collectProcessingState(listener: TinkoffWidgetListener): Nothing =
    coroutineScope {
        // A StateFlow collection ends only by cancellation, so cancel the caller to stop
        // forwarding.
        isProcessing.collect { listener.onProcessingChanged(it) }
    }
