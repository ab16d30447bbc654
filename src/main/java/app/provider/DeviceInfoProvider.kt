/*
 * Holds the three device sources the invoice client reads. DeviceConfig's all-null defaults let
 * the app set only the fields it overrides.
 */
package app.provider

import android.content.SharedPreferences
import deviceinfo.DeviceInfo

/**
 * What the invoice client knows of the device: the app's overrides (config, null when it gives none), the payment
 * sheet's device facts (buildInfo, app/device/OverridableDeviceInfo) and the sheet's preferences (the device id).
 */
class DeviceInfoProvider(
    val config: DeviceConfig?,
    val buildInfo: BuildInfo,
    val preferences: SdkPreferences,
)

/** Device and user facts the app sets itself; each null one is taken from the device. */
data class DeviceConfig(
    val sdkVersion: String? = null,
    val osVersion: String? = null,
    val deviceModel: String? = null,
    val deviceManufacturer: String? = null,
    val userId: String? = null,
    val userEmail: String? = null,
    val isLightModeEnabled: Boolean? = null,
    val appVersion: String? = null,
)

/** The payment sheet's own preferences. */
class SdkPreferences(val sharedPreferences: SharedPreferences)

/** The payment sheet's device facts (app/device/OverridableDeviceInfo), as the invoice client reads them. */
class BuildInfo(private val info: DeviceInfo) {
    /**
     * A missing SDK version becomes an empty string, so this property is never null and readers
     * need no null check.
     */
    val sdkVersion: String
        get() = info.getSdkVersion().orEmpty()
}
