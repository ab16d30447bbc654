/*
 * Sets up lenient JSON: unknown keys are skipped, invalid values fall back to defaults, nulls are
 * omitted, and defaults are written.
 */
package app.json

import kotlinx.serialization.json.JsonBuilder

/**
 * Configuration block for a `Json { }` builder.
 */
object JsonSettings : (JsonBuilder) -> Unit {
    override fun invoke(options: JsonBuilder) = with(options) {
        ignoreUnknownKeys = true
        coerceInputValues = true
        explicitNulls = false
        isLenient = true
        encodeDefaults = true
    }
}
