package re

/** KSerializer under its shrunk name. */
typealias b_2 = kotlinx.serialization.KSerializer<*>
