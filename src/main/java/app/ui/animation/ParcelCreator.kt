/*
 * One Parcelable creator shared by two types and chosen by kind: kind 4 builds an ErrorAction from
 * a screen name and a nested ActionState, and any other kind builds an ErrorScreen from its enum
 * name.
 */
package app.ui.animation

import android.os.Parcel
import android.os.Parcelable
import app.router.ErrorAction
import app.router.ErrorScreen
import app.router.ScreenType

/** Merged Parcelable creators: 4 reads an ErrorAction (screen name, then its button style), 5 an ErrorScreen. */
class ParcelCreator<T>(private val kind: Int) : Parcelable.Creator<T> {

    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(source: Parcel): T = when (kind) {
        4 -> ErrorAction(
            ScreenType.valueOf(source.readString()!!),
            source.readParcelable<ActionState>(ActionState::class.java.classLoader)!!,
        )
        else -> ErrorScreen.valueOf(source.readString()!!)
    } as T

    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<T?> = when (kind) {
        4 -> arrayOfNulls<ErrorAction>(size)
        else -> arrayOfNulls<ErrorScreen>(size)
    } as Array<T?>
}
