package app.meta

/** The request an answer came for: its b3 trace id. */
data class RequestOrigin(val id: String)
