/*
 * Each getter answers on its own, so a caller must handle null for every field separately rather
 * than for the object as a whole.
 */
package deviceinfo

/** The device and SDK facts sent with payment requests; null when unknown. */
interface DeviceInfo {
    fun getAppId(): String?

    fun getModel(): String?

    fun getManufacturer(): String?

    fun getOsVersion(): String?

    fun getOsName(): String?

    fun getSdkVersion(): String?

    fun getBrand(): String?

    fun getLocale(): String?

    fun getSdkName(): String?
}
