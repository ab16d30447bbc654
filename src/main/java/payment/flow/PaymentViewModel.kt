package payment.flow

/** StateManagerImpl's log lines (kind 0: an error came while no flow was running). */
class PaymentViewModel(private val state: Any?, private val kind: Int) : () -> String {
    override fun invoke(): String = "handleError: no payment flow is running (state $state)"
}
