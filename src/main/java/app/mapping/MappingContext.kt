package app.mapping

/** The request an answer came for: its b3 trace id. */
data class MappingContext(val content: String)
