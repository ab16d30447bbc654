package api

/** The payment backend could not be reached or its answer could not be read; errorCode is the HTTP status, if any. */
open class NetworkException(message: String?, @JvmField val errorCode: Int?, cause: Throwable? = null) :
    RuntimeException(message, cause)
