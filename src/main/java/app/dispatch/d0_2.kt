/*
 * A plain holder of navigation options that o_2.i copies into NavOptions.Builder. Every field
 * except j is fixed at construction, and j stays null until a caller assigns it.
 */
package app.dispatch

/**
 * Navigation options in NavOptions' field order: launch single top, restore state, the destination
 * id to pop up to, inclusive, save state, and the four animations (-1: none). [j] is the route to pop
 * up to, which wins over the id.
 */
class d0_2(
    @JvmField val a: Boolean,
    @JvmField val b: Boolean,
    @JvmField val c: Int,
    @JvmField val d: Boolean,
    @JvmField val e: Boolean,
    @JvmField val f: Int,
    @JvmField val g: Int,
    @JvmField val h: Int,
    @JvmField val i: Int
) {
    @JvmField
    var j: String? = null
}
