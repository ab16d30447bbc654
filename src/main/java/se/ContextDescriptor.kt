/*
 * Wraps a serial descriptor and delegates everything except its name, equality and hash, so the
 * same shape can be told apart per class.
 */
package se

import kotlin.reflect.KClass
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor

/**
 * A descriptor that carries the class it was made for (kotlinx-serialization's internal
 * ContextDescriptor): the original's shape under the name "original<Class>".
 */
@OptIn(ExperimentalSerializationApi::class)
class ContextDescriptor(
    private val original: SerialDescriptor,
    val kClass: KClass<*>,
) : SerialDescriptor by original {

    /**
     * Serial name Foo with kClass Bar gives Foo<Bar>; a class with no simple name gives Foo<null>.
     */
    override val serialName: String = "${original.serialName}<${kClass.simpleName}>"

    override fun equals(other: Any?): Boolean =
        other is ContextDescriptor && original == other.original && other.kClass == kClass

    override fun hashCode(): Int = kClass.hashCode() * 31 + serialName.hashCode()

    override fun toString(): String = "ContextDescriptor(kClass: $kClass, original: $original)"
}
