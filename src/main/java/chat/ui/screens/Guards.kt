/*
 * Lets a guard's owner judge, for each index, whether a possibly null entry satisfies that guard.
 */
package chat.ui.screens

/** The entry a guard was taken for. */
open class GuardEntry

/** Decides whether the guard at an index is satisfied by an entry. */
fun interface GuardOwner {
    fun checkSatisfied(entry: GuardEntry?, index: Int): Boolean
}
