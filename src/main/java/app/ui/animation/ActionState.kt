/*
 * Parcelable styles of an action button. Singleton styles write nothing and are restored through
 * ObjectCreator as their one instance. ActionEnabled alone carries data, writing its amount and
 * then its text.
 */
package app.ui.animation

import android.os.Parcel
import android.os.Parcelable

/** The style of a screen's action button (the error screen's, the invoice screen's pay button). */
abstract class ActionState : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * The default for singletons writes nothing, because ObjectCreator returns the instance
     * without reading.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = Unit
}

/** The button shows the amount and the action's text. */
data class ActionEnabled(val amount: String, val text: String) : ActionState() {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(amount)
        dest.writeString(text)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ActionEnabled> {
            // Reads in the order writeToParcel wrote, amount then text; a null string read throws
            // on the non-null assertion.
            override fun createFromParcel(source: Parcel) = ActionEnabled(source.readString()!!, source.readString()!!)
            override fun newArray(size: Int) = arrayOfNulls<ActionEnabled>(size)
        }
    }
}

/** No button. */
object ActionHidden : ActionState() {
    @JvmField
    val CREATOR = ObjectCreator(this)

    override fun toString() = "ActionHidden"
}

/** The payment is still being checked: the button closes the sheet, the result comes later. */
object ActionStates : ActionState() {
    @JvmField
    val CREATOR = ObjectCreator(this)

    override fun toString() = "ActionStates"
}

/** The button retries: it goes back to the loading screen. */
object LoadingAction : ActionState() {
    @JvmField
    val CREATOR = ObjectCreator(this)

    override fun toString() = "LoadingAction"
}

/** Parcels a singleton style: nothing is written, the one instance is read back. */
class ObjectCreator<T : ActionState>(private val instance: T) : Parcelable.Creator<T> {
    /**
     * Reads nothing from the parcel, matching the empty write, so the singleton's identity
     * survives parceling.
     */
    override fun createFromParcel(source: Parcel): T = instance

    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<T?> = java.lang.reflect.Array.newInstance(instance.javaClass, size) as Array<T?>
}
