package model

import result.FetchResult

/** Where loading the invoice stands on the invoice screen. */
sealed interface LoadState

/** The invoice is being loaded. */
object Loading : LoadState

/** The invoice was loaded. */
data class Loaded(val result: FetchResult) : LoadState
