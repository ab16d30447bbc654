package runtime

/** How a lazy value may be made (kotlin.LazyThreadSafetyMode). */
enum class LazyMode(@JvmField val mode: LazyThreadSafetyMode) {
    SYNCHRONIZED(LazyThreadSafetyMode.SYNCHRONIZED),
    PUBLICATION(LazyThreadSafetyMode.PUBLICATION),
    NONE(LazyThreadSafetyMode.NONE),
}
