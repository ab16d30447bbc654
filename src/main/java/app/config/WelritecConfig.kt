package app.config

/** The payment sheet's switches for the Tinkoff Pay way. */
class WelritecConfig(
    private val tinkoffPayEnabled: Boolean = true,
    private val tinkoffPayForced: Boolean = false,
) {
    /** Whether the way may be offered at all. */
    fun isTinkoffPayEnabled() = tinkoffPayEnabled

    /** Whether the way is offered even when the invoice or the device does not allow it. */
    fun isTinkoffPayForced() = tinkoffPayForced
}
