package config

/** The payment sheet's network settings: a request's time limit and how often a failed connection is tried again. */
class PaylibConfig(
    val timeoutMillis: Long = 30_000L,
    val retryCount: Int = 1,
)
