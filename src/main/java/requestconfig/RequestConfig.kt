/*
 * Mutable settings that start at zero retries and no body.
 */
package requestconfig

/** A request's settings: how many times it is retried and the body it sends. */
class RequestConfig {
    var retryCount: Int = 0

    var body: String? = null
}
