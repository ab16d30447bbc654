package app.device

/** The device facts a payment request carries (InvoiceNetworkClientImpl.getDeviceInfo). */
data class DeviceInfo(
    val sdkVersion: String,
    val osVersion: String,
    val deviceModel: String,
    val deviceManufacturer: String,
    val deviceId: String,
    val userId: String?,
    val userEmail: String?,
    val isLightModeEnabled: Boolean?,
    val appVersion: String?,
)
