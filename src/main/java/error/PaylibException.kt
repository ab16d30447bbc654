package error

/** A payment sheet error that knows the invoice and purchase it happened to. */
open class PaylibException(message: String?, val errorInfo: ErrorInfo?, cause: Throwable? = null) :
    RuntimeException(message, cause)
