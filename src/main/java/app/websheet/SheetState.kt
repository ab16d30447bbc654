/*
 * Parcelable start parameters of the web payment sheet: four fields written and read in one fixed
 * order, with booleans stored as ints.
 */
package app.websheet

import android.os.Parcel
import android.os.Parcelable

/**
 * Start parameters of the web payment sheet ("web_payment_screen_start_params"): whether the card
 * is saved, whether back returns to the screen below.
 */
data class SheetState(
    @JvmField val cardSaved: Boolean,
    @JvmField val backEnabled: Boolean,
    @JvmField val message: Any?,
    @JvmField val closeOnBack: Boolean,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (cardSaved) 1 else 0)
        dest.writeInt(if (backEnabled) 1 else 0)
        // writeValue handles only the types Parcel knows, and any other message type makes writing
        // throw.
        dest.writeValue(message)
        dest.writeInt(if (closeOnBack) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SheetState> {
            // The order must match writeToParcel exactly: cardSaved, backEnabled, message,
            // closeOnBack. Any nonzero int reads as true.
            override fun createFromParcel(source: Parcel) = SheetState(
                source.readInt() != 0,
                source.readInt() != 0,
                source.readValue(SheetState::class.java.classLoader),
                source.readInt() != 0,
            )

            override fun newArray(size: Int) = arrayOfNulls<SheetState>(size)
        }
    }
}
