package db

import api.NetworkException

/** The payment backend did not answer in the request's time. */
class RequestTimeoutException(message: String?, cause: Throwable? = null) : NetworkException(message, null, cause)
