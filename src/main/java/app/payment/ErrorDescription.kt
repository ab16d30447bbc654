/*
 * Carries the error/result screen's text through fragment arguments as a Parcelable. ErrorInfo
 * reuses the same fields and the same writing; it differs only in the class that comes back after
 * reading.
 */
package app.payment

import android.content.Context
import android.os.Parcel
import android.os.Parcelable

/**
 * The error/result screen's text: the title is [title], or else the string resource [titleRes]
 * (-1: none); [subtitle] is shown under it when present.
 */
open class ErrorDescription(
    val title: String?,
    val titleRes: Int,
    val subtitle: String?,
) : Parcelable {

    /**
     * An explicit title wins. titleRes is used only when it is not -1, and with neither the result
     * is null, which leaves the title view empty.
     */
    fun titleText(context: Context): String? =
        title ?: if (titleRes != -1) context.getString(titleRes) else null

    override fun describeContents(): Int = 0

    /**
     * This field order must match both CREATORs' reads: a string, then an int, then a string.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeInt(titleRes)
        dest.writeString(subtitle)
    }

    /**
     * Requires the same runtime class, so an ErrorInfo never equals an ErrorDescription that has
     * equal fields.
     */
    override fun equals(other: Any?): Boolean =
        other is ErrorDescription && other.javaClass == javaClass &&
            title == other.title && titleRes == other.titleRes && subtitle == other.subtitle

    override fun hashCode(): Int = ((title?.hashCode() ?: 0) * 31 + titleRes) * 31 + (subtitle?.hashCode() ?: 0)

    override fun toString(): String = "${javaClass.simpleName}(title=$title, titleRes=$titleRes, subtitle=$subtitle)"

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ErrorDescription> {
            override fun createFromParcel(source: Parcel) =
                ErrorDescription(source.readString(), source.readInt(), source.readString())

            override fun newArray(size: Int) = arrayOfNulls<ErrorDescription>(size)
        }
    }
}

/** A text given by a string resource (PaymentErrorHandler's deeplink results). */
class ErrorInfo(title: String?, titleRes: Int, subtitle: String?) : ErrorDescription(title, titleRes, subtitle) {
    companion object {
        /**
         * Reading looks up the creator by the class that was written, so through this creator an
         * ErrorInfo comes back as an ErrorInfo.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<ErrorInfo> {
            override fun createFromParcel(source: Parcel) =
                ErrorInfo(source.readString(), source.readInt(), source.readString())

            override fun newArray(size: Int) = arrayOfNulls<ErrorInfo>(size)
        }
    }
}
