/*
 * One mutable flag, false by default; POP_UP_DEFAULTS sets it to true.
 */
package navigation

/** navigation's PopUpToBuilder. */
class PopUpBuilder {
    var inclusive: Boolean = false
}
