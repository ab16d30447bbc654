/*
 * A singleton ActionState for the error screen's default button, with CREATOR built from the
 * singleton itself.
 */
package app.router

import app.ui.animation.ActionState
import app.ui.animation.ObjectCreator

/** The error screen's button with its default text (close). */
object DefaultButtonText : ActionState() {
    @JvmField
    val CREATOR = ObjectCreator(this)

    override fun toString() = "DefaultButtonText"
}
