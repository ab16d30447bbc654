/*
 * Builds the polymorphic serializer for SourceStateJson, which picks one of three subclass
 * serializers by the serial name each one reports.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package deeplink.serialization

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer

@InternalSerializationApi
internal object SourceStateDescriptor : () -> KSerializer<SourceStateJson> {
    override fun invoke(): KSerializer<SourceStateJson> {
        // Classes and serializers pair by index, so reordering one array without the other would
        // map a class to the wrong serializer.
        return SealedClassSerializer(
            "com.sdkit.welritec.paylibdomain.impl.deeplink.entity.SourceStateJson",
            SourceStateJson::class,
            subclasses = arrayOf(
                FirstSourceState::class,
                SecondSourceState::class,
                ThirdSourceState::class,
            ),
            subclassSerializers = arrayOf(
                FirstSourceStateSerializer.serializer,
                SecondSourceStateSerializer.serializer,
                ThirdSourceStateSerializer.serializer,
            ),
            classAnnotations = emptyArray(),
        )
    }
}
