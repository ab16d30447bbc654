package pd

/** The empty list under its shrunk name. */
object s_2 {
    @JvmField
    val k: List<Any?> = emptyList()
}
