/*
 * Finds a serializer for a runtime class through the module, so contextually registered classes
 * resolve too; it throws SerializationException when none is found.
 */
package app.util

import kotlin.reflect.KClass
import kotlinx.serialization.KSerializer
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.serializer

object Utils {
    /** The serializer of the class, looked up in the module (contextual and polymorphic ones included). */
    @JvmStatic
    fun serializerFor(module: SerializersModule, kClass: KClass<*>): KSerializer<Any> = module.serializer(kClass.java)
}
