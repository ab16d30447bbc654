/*
 * A stateless action-button style that parcels as its single instance through ObjectCreator.
 */
package app.ui

import app.ui.animation.ActionState
import app.ui.animation.ObjectCreator

/** The error screen's button after the payment's status could not be had: it closes the sheet. */
object ReportErrorAction : ActionState() {
    @JvmField
    val CREATOR = ObjectCreator(this)

    override fun toString() = "ReportErrorAction"
}
