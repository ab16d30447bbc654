/*
 * A Parcelable enum naming the two error screens that can be targeted. Only the constant's name
 * goes into the parcel, and a shared ParcelCreator supplies the creator.
 */
package app.router;

import android.os.Parcel;
import android.os.Parcelable;

import app.ui.animation.ParcelCreator;

import app.util.KotlinIntrinsics;

public enum ErrorScreen implements Parcelable {
    INVOICE_DETAILS,
    CARDS;

    public static final Parcelable.Creator<ErrorScreen> CREATOR = new ParcelCreator(5);

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        KotlinIntrinsics.checkNotNullParameter("out", out);
        // Only the name string is written. Renaming or removing a constant breaks reading of any
        // parcel that holds the old name.
        out.writeString(name());
    }
}
