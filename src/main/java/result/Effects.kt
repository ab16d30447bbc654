/*
 * Describes a finished flow in two layers: an Effect gives the ending and carries untyped params,
 * and a FlowResult wraps it by flow kind, with NoEffect when nothing is reported.
 */
package result

/** What a finished payment flow reports: the kind of ending and the ids it knows. */
sealed class Effect(@JvmField val params: Any)

/**
 * Effect classes keep identity equality, so two effects with equal params are still unequal.
 */
class SuccessEffect(params: Any) : Effect(params) {
    override fun toString() = "Success($params)"
}

class CancelEffect(params: Any) : Effect(params) {
    override fun toString() = "Cancel($params)"
}

class FailureEffect(params: Any) : Effect(params) {
    override fun toString() = "Failure($params)"
}

data class InvoiceParams(@JvmField val invoiceId: String)

data class InvoiceFailureParams(@JvmField val invoiceId: String)

/**
 * Only productId is required; the other ids and the error code may be null.
 */
data class PurchaseParams(
    @JvmField val quantity: Int?,
    @JvmField val errorCode: Int?,
    @JvmField val purchaseId: String?,
    @JvmField val invoiceId: String?,
    @JvmField val orderId: String?,
    @JvmField val productId: String,
)

data class ApplicationParams(
    @JvmField val errorCode: Int?,
    @JvmField val applicationId: String,
    @JvmField val purchaseId: String?,
    @JvmField val invoiceId: String?,
)

/** The result of a flow, by its kind. */
sealed class FlowResult

/**
 * Its equals compares the wrapped effect by identity, since Effect does not override equals.
 */
data class InvoiceEffect(@JvmField val effect: Effect) : FlowResult()

data class PurchaseEffect(@JvmField val effect: Effect) : FlowResult()

data class ApplicationEffect(@JvmField val effect: Effect) : FlowResult()

object NoEffect : FlowResult() {
    override fun toString() = "NoEffect"
}
