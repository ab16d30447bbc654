package app.coroutines

/** The payment sheet's dispatchers under the name the Tinkoff way's handler uses. */
typealias AppDispatchers = dispatchers.CoroutineDispatchers
