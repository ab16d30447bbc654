/*
 * A Parcelable with no fields: writing stores nothing, and reading builds a new empty instance.
 */
package parameters

import android.os.Parcel
import android.os.Parcelable

/**
 * Arguments of the payment-success screen (ui.payment.PaymentFragment, key "PARAMETERS_KEY"). Its callers name no
 * member yet, so it carries nothing.
 */
class ScreenParams : Parcelable {

    /**
     * 0 means no file descriptors among the contents.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = Unit

    override fun toString(): String = "ScreenParams()"

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ScreenParams> {
            // Reads nothing from the parcel, matching writeToParcel, which writes nothing.
            override fun createFromParcel(source: Parcel) = ScreenParams()

            // An array of nulls of the requested size, as Parcelable.Creator requires.
            override fun newArray(size: Int) = arrayOfNulls<ScreenParams>(size)
        }
    }
}
