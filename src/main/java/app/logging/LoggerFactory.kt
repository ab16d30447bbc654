package app.logging

/** The payment sheet's logger factory, under the name the invoice client casts to. */
typealias LoggerFactory = log.LoggerFactory
