/*
 * Builds the polymorphic serializer for DeeplinkPaymentWayJson. The two object subclasses use
 * ObjectSerializer under the serial names sbolpay and sbp, and the third uses OtherWaySerializer's
 * serializer. Suppressing the visibility errors lets the file construct the internal
 * ObjectSerializer from kotlinx.serialization.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package deeplink.serialization

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.internal.ObjectSerializer

@InternalSerializationApi
internal object DeeplinkPaymentWayDescriptor : () -> KSerializer<DeeplinkPaymentWayJson> {
    override fun invoke(): KSerializer<DeeplinkPaymentWayJson> {
        // Subclasses and serializers are paired by position, so both arrays must keep the same
        // order. Decoding matches the class discriminator against the serial names and fails on a
        // name it does not know.
        return SealedClassSerializer(
            "com.sdkit.welritec.paylibdomain.impl.deeplink.entity.DeeplinkPaymentWayJson",
            DeeplinkPaymentWayJson::class,
            subclasses = arrayOf(
                SbolpayWay::class,
                SbpWay::class,
                OtherWay::class,
            ),
            subclassSerializers = arrayOf(
                ObjectSerializer(
                    serialName = "sbolpay",
                    objectInstance = SbolpayWay,
                    classAnnotations = emptyArray(),
                ),
                ObjectSerializer(
                    serialName = "sbp",
                    objectInstance = SbpWay,
                    classAnnotations = emptyArray(),
                ),
                OtherWaySerializer.serializer,
            ),
            classAnnotations = emptyArray(),
        )
    }
}
