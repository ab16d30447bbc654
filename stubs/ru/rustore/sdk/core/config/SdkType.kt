// Stand-in for the RuStore core SDK's enum ru.rustore.sdk.core.config.SdkType (artifact ru.rustore.sdk:core, not
// obtainable here).
package ru.rustore.sdk.core.config

enum class SdkType(private val value: String) {
    KOTLIN("kotlin");

    /** The name the config carries. */
    fun a(): String = value
}
