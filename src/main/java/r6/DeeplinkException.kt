package r6

/** A payment return link that cannot be read. */
class DeeplinkException(message: String, cause: Throwable? = null) : Exception(message, cause)
