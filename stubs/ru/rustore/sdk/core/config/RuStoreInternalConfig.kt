// Stand-in for the RuStore core SDK's ru.rustore.sdk.core.config.RuStoreInternalConfig (artifact ru.rustore.sdk:core,
// not obtainable here).
package ru.rustore.sdk.core.config

class RuStoreInternalConfig(private val sdkType: String) {

    /** The config's values, as registered with KotlinIntrinsics.registerConfig. */
    fun a(): Map<String, Any> = mapOf("sdkType" to sdkType)
}
