// Stand-in for the RuStore billing SDK's public logger interfaces in ru.rustore.sdk.billingclient.provider.logger
// (artifact ru.rustore.sdk:billingclient, not obtainable here): an app may give the billing client a factory of
// loggers, which the payment sheet then writes to.
package ru.rustore.sdk.billingclient.provider.logger

interface ExternalPaymentLogger {
    fun warning(exception: Throwable, message: () -> String)

    fun error(exception: Throwable, message: () -> String)

    fun info(exception: Throwable, message: () -> String)

    fun debug(exception: Throwable, message: () -> String)

    /** The message is a log-message lambda of the payment sheet (deeplink.DeeplinkMessage). */
    fun exception(exception: Throwable, message: kotlin.jvm.functions.Function0<Any?>)
}

fun interface ExternalPaymentLoggerFactory {
    fun create(tag: String): ExternalPaymentLogger
}
