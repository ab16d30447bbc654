package app.extensions

import app.device.DeviceInfo

/** The request's device fields by their names in the body; unknown ones are left out. */
fun DeviceInfo.toPairs(): List<Pair<String, String>> = listOfNotNull(
    "sdk_version" to sdkVersion,
    "os_version" to osVersion,
    "device_model" to deviceModel,
    "device_manufacturer" to deviceManufacturer,
    "device_id" to deviceId,
    userId?.let { "user_id" to it },
    userEmail?.let { "user_email" to it },
    isLightModeEnabled?.let { "is_light_mode_enabled" to it.toString() },
    appVersion?.let { "app_version" to it },
)
