/*
 * Models a return link's payment way as a sealed class. The two fixed ways are singleton objects
 * with nothing to store. The "other" way is a serializable class that carries a name, and
 * OtherWaySerializer exposes its generated serializer for the descriptor.
 */
package deeplink.serialization

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The way a payment was made, as a payment return link names it (DeeplinkPaymentWayDescriptor reads and writes it,
 * tagged "sbolpay", "sbp" or "other").
 */
sealed class DeeplinkPaymentWayJson

/** Paid in the SberPay (sbolpay) bank app. */
object SbolpayWay : DeeplinkPaymentWayJson()

/** Paid through the Faster Payments System (SBP) in a bank app. */
object SbpWay : DeeplinkPaymentWayJson()

/** Paid another way, by name. */
@Serializable
@SerialName("other")
class OtherWay(val name: String) : DeeplinkPaymentWayJson()

object OtherWaySerializer {
    val serializer: KSerializer<OtherWay> = OtherWay.serializer()
}
