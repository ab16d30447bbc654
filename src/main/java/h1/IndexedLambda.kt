/*
 * Fills a class descriptor for a polymorphic serializer with two elements: a string type name and
 * a contextual value named after the base class.
 */
package h1

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor

/**
 * Merged descriptor-builder lambdas. Kind 28 describes a polymorphic value of the serializer's base
 * class: a "type" name and a contextual "value" (kotlinx-serialization's PolymorphicSerializer).
 */
class IndexedLambda(private val kind: Int, private val owner: Any) : (ClassSerialDescriptorBuilder) -> Unit {

    @OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
    override fun invoke(builder: ClassSerialDescriptorBuilder) {
        // The when has only an else branch, so every kind builds the polymorphic descriptor. owner
        // must therefore be a PolymorphicSerializer, or the cast throws.
        when (kind) {
            else -> {
                val serializer = owner as PolymorphicSerializer<*>
                // Elements keep the order they are added in, so type is element 0 and value is
                // element 1.
                builder.element("type", String.serializer().descriptor)
                // For base class Animal, the value descriptor is named
                // kotlinx.serialization.Polymorphic<Animal>; a class with no simple name puts null
                // there.
                builder.element(
                    "value",
                    buildSerialDescriptor(
                        "kotlinx.serialization.Polymorphic<${serializer.baseClass.simpleName}>",
                        SerialKind.CONTEXTUAL,
                    ),
                )
            }
        }
    }
}
