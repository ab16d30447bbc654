/*
 * Numeric error codes from the remote provider; the service connection maps three of them to
 * exceptions.
 */
package ru.rustore.sdk.core.error

object RemoteProviderErrors {
    const val USER_UNAUTHORIZED_ERROR = 1001
    const val REQUEST_DENIED_ERROR = 1002

    const val UNKNOWN_FEATURE = 2001
    const val FEATURE_UNAVAILABLE = 2002
    const val ERROR = 999
}
