package sheet

import app.router.DefaultButtonText
import app.ui.animation.ActionState

/** Button styles of the sheet's error screen. */
object SheetCallbacks {
    /** The button with its default text (close). */
    @JvmField
    val EMPTY: ActionState = DefaultButtonText
}
