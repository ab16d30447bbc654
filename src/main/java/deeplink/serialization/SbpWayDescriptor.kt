/*
 * Supplies a standalone serializer for the SbpWay object under the serial name sbp, matching the
 * name used for it inside DeeplinkPaymentWayDescriptor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package deeplink.serialization

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.ObjectSerializer

@InternalSerializationApi
internal object SbpWayDescriptor : () -> KSerializer<SbpWay> {
    override fun invoke(): KSerializer<SbpWay> = ObjectSerializer(
        serialName = "sbp",
        objectInstance = SbpWay,
        classAnnotations = emptyArray(),
    )
}
