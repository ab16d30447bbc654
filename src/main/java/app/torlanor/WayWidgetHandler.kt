package app.torlanor

/** A payment way's handler, as TorlaNorPresenter drives it. */
interface WayWidgetHandler {
    /** Whether the way can be offered for the current invoice. */
    suspend fun isEnabled(): Boolean

    /** Tells the way's widget whether it is the only way shown. */
    fun refresh(isMobilePaymentMethodMutually: Boolean)

    /** Pays by this way. */
    suspend fun handle()
}
