/*
 * Every create call builds a new builder around the same flags and logger factory.
 */
package requests

import app.network.WebRequestBuilder
import features.FeatureFlags
import log.LoggerFactory

/** Makes a new WebRequestBuilder for each request. */
class RequestFactory(private val featureFlags: FeatureFlags, private val loggerFactory: LoggerFactory) {
    fun create(): WebRequestBuilder = WebRequestBuilder(featureFlags, loggerFactory)
}
