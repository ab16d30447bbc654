/*
 * Passes the phone number and the resend timer to the mobile confirmation screen as a Parcelable.
 * writeToParcel and CREATOR must keep the same order: the number as a string, then only the
 * timer's seconds as an int, from which SmsSettings is rebuilt on read.
 */
package confirmation

import android.os.Parcel
import android.os.Parcelable

/** Timer settings of the SMS code step: seconds until the code may be sent again. */
data class SmsSettings(@JvmField val timerSeconds: Int)

/**
 * Start parameters of the mobile confirmation screen ("param_mobile_confirmation_start_params"):
 * the phone number the code went to and the SMS settings.
 */
data class MobileConfirmationStartParams(
    @JvmField val phoneNumber: String,
    @JvmField val smsSettings: SmsSettings,
) : Parcelable {
    /**
     * Zero, because only a string and an int are written and no file descriptors.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(phoneNumber)
        dest.writeInt(smsSettings.timerSeconds)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MobileConfirmationStartParams> {
            // Reads the values back in the order writeToParcel wrote them; the !! throws if the
            // parcel holds a null string at that position.
            override fun createFromParcel(source: Parcel) =
                MobileConfirmationStartParams(source.readString()!!, SmsSettings(source.readInt()))

            override fun newArray(size: Int) = arrayOfNulls<MobileConfirmationStartParams>(size)
        }
    }
}
