/*
 * Forwards each log level and the exception report unchanged to one ExternalPaymentLogger. Message
 * lambdas are passed on without being invoked, so the external logger decides whether the text is
 * built.
 */
package ru.rustore.sdk.billingclient.provider.logger.internal

import deeplink.DeeplinkMessage
import ru.rustore.sdk.billingclient.provider.logger.ExternalPaymentLogger

// Логгер, который передаёт вызовы в ExternalPaymentLogger
internal class InternalRuStorePaymentLogger internal constructor(
    private val externalPaymentLogger: ExternalPaymentLogger
) {
    /**
     * Every level takes a Throwable; none of these methods can be called without one.
     */
    fun logWarning(exception: Throwable, lazyMessage: () -> String) {
        externalPaymentLogger.warning(exception, lazyMessage)
    }

    fun logError(exception: Throwable, lazyMessage: () -> String) {
        externalPaymentLogger.error(exception, lazyMessage)
    }

    fun logInfo(exception: Throwable, lazyMessage: () -> String) {
        externalPaymentLogger.info(exception, lazyMessage)
    }

    fun logDebug(exception: Throwable, lazyMessage: () -> String) {
        externalPaymentLogger.debug(exception, lazyMessage)
    }

    /**
     * Unlike the level methods, this takes the parsed DeeplinkMessage instead of a message lambda.
     */
    fun logException(exception: Throwable, deeplinkMessage: DeeplinkMessage) {
        externalPaymentLogger.exception(exception, deeplinkMessage)
    }
}
