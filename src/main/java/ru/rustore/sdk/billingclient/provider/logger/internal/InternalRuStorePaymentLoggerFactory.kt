/*
 * Builds an InternalRuStorePaymentLogger around whatever the external factory creates for the
 * given tag.
 */
package ru.rustore.sdk.billingclient.provider.logger.internal

import ru.rustore.sdk.billingclient.provider.logger.ExternalPaymentLoggerFactory

// Фабрика, которая создает "оборачиватель" для внешнего PaymentLogger
internal class InternalRuStorePaymentLoggerFactory internal constructor(
    private val externalPaymentLoggerFactory: ExternalPaymentLoggerFactory
) {
    // Создает логгер
    fun createLogger(tag: String): InternalRuStorePaymentLogger {
        // Nothing is cached, so each call asks the external factory again and returns a new
        // wrapper.
        return InternalRuStorePaymentLogger(externalPaymentLoggerFactory.create(tag))
    }
}
