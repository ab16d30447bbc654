package app.query

/** The request an answer came for: its b3 trace id. */
data class QueryRequest(val payload: String)
