package db

import api.NetworkException

/** The payment backend's answer has no readable body. errorCode is the HTTP status. */
class ResponseParseException(message: String?, errorCode: Int?, cause: Throwable? = null) :
    NetworkException(message, errorCode, cause)
