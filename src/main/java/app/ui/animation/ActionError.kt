/*
 * A parcelable error style restored as its single instance.
 */
package app.ui.animation

/** A payment way failed: the button shows the error state. */
object ActionError : ActionState() {
    @JvmField
    val CREATOR = ObjectCreator(this)

    override fun toString() = "ActionError"
}
