package deferred

import kotlinx.coroutines.CompletableDeferred

/** The payment sheet's result, completed once when the flow finishes (FinishCodeReceiverImpl). */
class PendingResult(private val deferred: CompletableDeferred<Any?>) : CompletableDeferred<Any?> by deferred
