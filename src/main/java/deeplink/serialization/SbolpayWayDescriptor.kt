/*
 * Supplies a standalone serializer for the SbolpayWay object under the serial name sbolpay, the
 * same name it has inside DeeplinkPaymentWayDescriptor, so the two encodings agree.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package deeplink.serialization

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.ObjectSerializer

@InternalSerializationApi
internal object SbolpayWayDescriptor : () -> KSerializer<SbolpayWay> {
    override fun invoke(): KSerializer<SbolpayWay> = ObjectSerializer(
        serialName = "sbolpay",
        objectInstance = SbolpayWay,
        classAnnotations = emptyArray(),
    )
}
