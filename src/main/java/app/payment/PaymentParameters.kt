/*
 * Bundles everything the error/result screen needs and carries it through fragment arguments. The
 * mask constructor lets Java callers ask for defaults. For example, mask 41 (1 + 8 + 32) resets
 * traceId, isSupportVisible and sheetState, while bits 2, 4 and 16 fall on required arguments and
 * are ignored. The Parcelable pair writes and reads the six fields in one fixed order.
 */
package app.payment

import android.os.Parcel
import android.os.Parcelable
import app.router.ErrorAction
import app.websheet.SheetState
import payment.flow2.FlowErrorType

/**
 * Arguments of the error/result screen (PaymentErrorFragment, key "PARAMETERS_KEY"): the trace id
 * shown under the text, the text, the button's action, whether the support button shows, the result
 * code reported when the sheet closes, and the web payment's start params (SheetState) for an action
 * that goes back to web payment.
 */
data class PaymentParameters @JvmOverloads constructor(
    val traceId: String? = null,
    val errorDescription: ErrorDescription,
    val errorAction: ErrorAction,
    val isSupportVisible: Boolean = false,
    val errorCode: FlowErrorType,
    val sheetState: SheetState? = null,
) : Parcelable {

    /** The form Java callers use: bit i of [mask] set means argument i takes its default. */
    constructor(
        traceId: String?,
        errorDescription: ErrorDescription,
        errorAction: ErrorAction,
        isSupportVisible: Boolean,
        errorCode: FlowErrorType,
        sheetState: SheetState?,
        mask: Int,
    ) : this(
        if (mask and 1 != 0) null else traceId,
        errorDescription,
        errorAction,
        if (mask and 8 != 0) false else isSupportVisible,
        errorCode,
        if (mask and 32 != 0) null else sheetState,
    )

    override fun describeContents(): Int = 0

    /**
     * The write order must match the reads in createFromParcel exactly; the Boolean is written as
     * 1 or 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(traceId)
        dest.writeParcelable(errorDescription, flags)
        dest.writeParcelable(errorAction, flags)
        dest.writeInt(if (isSupportVisible) 1 else 0)
        // The enum is written by name, so renaming a FlowErrorType constant breaks reading parcels
        // written with the old name, and an unknown name makes valueOf throw.
        dest.writeString(errorCode.name)
        dest.writeParcelable(sheetState, flags)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PaymentParameters> {
            @Suppress("DEPRECATION")
            override fun createFromParcel(source: Parcel): PaymentParameters {
                // This class's loader is passed so that the classes of the nested Parcelables can
                // be found.
                val loader = PaymentParameters::class.java.classLoader
                // The two !! make a parcel without an ErrorDescription or an ErrorAction fail
                // here.
                return PaymentParameters(
                    source.readString(),
                    source.readParcelable<ErrorDescription>(loader)!!,
                    source.readParcelable<ErrorAction>(loader)!!,
                    source.readInt() != 0,
                    FlowErrorType.valueOf(source.readString()!!),
                    source.readParcelable<SheetState>(loader),
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<PaymentParameters>(size)
        }
    }
}
