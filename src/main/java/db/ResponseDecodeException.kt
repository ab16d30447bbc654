package db

import api.NetworkException

/** The payment backend's answer could not be decoded into the model the caller asked for (RequestClient.execute). */
class ResponseDecodeException(message: String?, cause: Throwable?) : NetworkException(message, null, cause)
