/*
 * Holds a builder block that does nothing and leaves the builder unchanged.
 */
package se

/** The empty descriptor builder under its shrunk name. */
object l_2 {
    val k: (a_2) -> Unit = {}
}
