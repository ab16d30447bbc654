/*
 * Keeps registered listeners in a mutable set, so a listener added twice is stored only once.
 */
package chat.ui.screens

/** The listeners registered while their effect is in composition (DispatchLambda kind 8 adds one, its dispose removes it). */
open class ListenerHolder {
    val listeners: MutableSet<Any?> = mutableSetOf()
}
