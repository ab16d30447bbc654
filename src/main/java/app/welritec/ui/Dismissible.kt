/*
 * Lets a sheet screen end its own flow when hidden.
 */
package app.welritec.ui

/** A screen of the sheet that ends the flow itself when the sheet is hidden (the loading screen cancels it). */
interface Dismissible {
    fun dismiss()
}
