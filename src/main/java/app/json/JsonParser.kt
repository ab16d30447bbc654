/*
 * Wraps one Json instance: decode runs decodeFromString with the given strategy, and settings
 * exposes that same instance's serializers module.
 */
package app.json

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.SerializersModule

/** The billing client's JSON decoder: a kotlinx Json configured by JsonSettings. */
class JsonParser(val json: Json = Json(builderAction = JsonSettings)) {

    /** The settings the decoders read their serializers from. */
    val settings = Settings(json.serializersModule)

    /**
     * Malformed or mismatched input throws kotlinx's SerializationException or
     * IllegalArgumentException to the caller.
     */
    fun decode(deserializer: DeserializationStrategy<Any?>, string: String): Any? =
        json.decodeFromString(deserializer, string)

    class Settings(val module: SerializersModule)
}
