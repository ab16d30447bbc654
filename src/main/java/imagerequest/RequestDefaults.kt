package imagerequest

/** An image loader's default request options. */
open class RequestDefaults
