package sc

/** EnumSerializer's values under their shrunk name. */
class d2_2(@JvmField val c: Array<out Enum<*>>)
