package app.logger

/** The payment sheet's logger factory, under the name the invoice client takes. */
typealias LoggerFactoryProvider = log.LoggerFactory
