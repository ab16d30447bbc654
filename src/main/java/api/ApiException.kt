package api

/** The payment backend answered with an error; errorCode is the backend's code, if it sent one. */
class ApiException(message: String?, @JvmField val errorCode: Int?) : RuntimeException(message)
