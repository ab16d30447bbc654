/*
 * One static call that returns its argument, or throws NullPointerException when it is null.
 */
package outline

/** Kotlin's `!!`: the value, or NullPointerException when it is null. */
object Outlines {
    @JvmStatic
    fun requireValue(value: Any?): Any = value!!
}
