package platform

/** ui-text's platform font loader; the font cache writes under its lock. */
open class DeviceFontLoader
