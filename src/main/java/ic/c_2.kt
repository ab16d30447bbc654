/*
 * Wraps a kotlinx Json so callers decode by deserializer and reach its serializers module through
 * a.b.
 */
package ic

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.SerializersModule

/** A kotlinx Json under the name the decoders use: a(deserializer, string) decodes, a.b is its serializers module. */
class c_2(private val json: Json) {

    @JvmField
    val a = Settings(json.serializersModule)

    /**
     * Throws kotlinx's SerializationException on malformed or mismatching input.
     */
    fun a(deserializer: DeserializationStrategy<Any?>, string: String): Any? = json.decodeFromString(deserializer, string)

    class Settings(@JvmField val b: SerializersModule)
}
