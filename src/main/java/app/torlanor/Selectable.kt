/*
 * Lets shared code check or uncheck any way row without knowing its widget class.
 */
package app.torlanor

/** A payment-way row that shows whether its way is the selected one. */
interface Selectable {
    fun setSelection(selected: Boolean)
}
