/*
 * A volatile slot: a component written on one thread is visible to the others.
 */
package wb

/** Holds the current DI component, if one was set. */
class ComponentHolder {
    @Volatile
    var current: Any? = null
}
