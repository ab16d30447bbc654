package result

/** What a fetch of the invoice's details gave: the details' value, or null when the invoice had not changed. */
data class FetchResult(val value: Any?)
