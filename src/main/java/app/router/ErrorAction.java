/*
 * A Parcelable pair that tells an error screen where to go next and how to style its action
 * button. It compares by both fields. It writes the screen as its enum name and the style as a
 * nested Parcelable. Its CREATOR comes from a shared ParcelCreator.
 */
package app.router;

import android.os.Parcel;
import android.os.Parcelable;

import app.ui.animation.ActionState;
import app.ui.animation.ParcelCreator;

import app.util.KotlinIntrinsics;

public final class ErrorAction implements Parcelable {

    public final ScreenType nextScreen;
    public final ActionState actionButtonStyle;

    public ErrorAction(ScreenType nextScreen, ActionState actionButtonStyle) {
        KotlinIntrinsics.checkNotNullParameter("nextScreen", nextScreen);
        KotlinIntrinsics.checkNotNullParameter("actionButtonStyle", actionButtonStyle);
        this.nextScreen = nextScreen;
        this.actionButtonStyle = actionButtonStyle;
    }

    /**
     * Parcels written by writeToParcel are read back through this creator, which must consume the
     * name string first and the style second.
     */
    public static final Parcelable.Creator<ErrorAction> CREATOR = new ParcelCreator(4);

    @Override
    public final int describeContents() {
        // Zero means no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ErrorAction)) {
            return false;
        }
        ErrorAction that = (ErrorAction) other;
        // ScreenType constants are singletons, so == is enough for the screen; the style needs a
        // value comparison.
        if (this.nextScreen != that.nextScreen) {
            return false;
        }
        if (!KotlinIntrinsics.areEqual(this.actionButtonStyle, that.actionButtonStyle)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Enum hashCode comes from object identity, so this hash can differ between processes and
        // must not be stored.
        return this.actionButtonStyle.hashCode() + (this.nextScreen.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "ErrorAction(nextScreen=" + this.nextScreen + ", actionButtonStyle=" + this.actionButtonStyle + ")";
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        KotlinIntrinsics.checkNotNullParameter("out", out);
        // The screen travels as name(), so renaming a ScreenType constant changes what the reader
        // must match.
        out.writeString(this.nextScreen.name());
        out.writeParcelable(this.actionButtonStyle, flags);
    }
}
