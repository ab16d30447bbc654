/*
 * Models the flow a return link comes back to as three serializable subclasses, tagged "invoice",
 * "product" and "application". Each …Serializer object exposes one subclass's generated serializer
 * for the descriptor to choose by tag. Properties with defaults may be missing from the JSON: an
 * application link may leave out invoiceId and purchaseId, while a product link must carry
 * invoiceId, purchaseId and productId.
 */
package deeplink.serialization

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The payment flow a return link comes back to, with the ids it needs to go on (SourceStateDescriptor reads and writes
 * it): the flows of the payment sheet's state manager, in its order (invoice, product purchase, application).
 */
sealed class SourceStateJson

/** Paying an invoice. */
@Serializable
@SerialName("invoice")
class FirstSourceState(val invoiceId: String) : SourceStateJson()

/** Buying a product. */
@Serializable
@SerialName("product")
class SecondSourceState(
    val invoiceId: String,
    val purchaseId: String,
    val productId: String,
    val orderId: String? = null,
    val quantity: Int? = null,
    val developerPayload: String? = null,
) : SourceStateJson()

/** A payment of the application itself. */
@Serializable
@SerialName("application")
class ThirdSourceState(
    val applicationId: String,
    val invoiceId: String? = null,
    val purchaseId: String? = null,
    val developerPayload: String? = null,
) : SourceStateJson()

object FirstSourceStateSerializer {
    val serializer: KSerializer<FirstSourceState> = FirstSourceState.serializer()
}

object SecondSourceStateSerializer {
    val serializer: KSerializer<SecondSourceState> = SecondSourceState.serializer()
}

object ThirdSourceStateSerializer {
    val serializer: KSerializer<ThirdSourceState> = ThirdSourceState.serializer()
}
