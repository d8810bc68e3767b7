/*
 * Parcelable holding a version number and a list, written inside a framed object header and read
 * back by its list creator.
 */
package io.appmetrica.analytics.impl;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.util.List;

public final class IntListParcelable extends ParcelableBase {

    @NonNull
    public static final Parcelable.Creator<IntListParcelable> CREATOR = new ParcelableListCreator();

    public final int version;
    public List items;

    public IntListParcelable(int version, List items) {
        this.version = version;
        this.items = items;
    }

    @Override
    public final void writeToParcel(@NonNull Parcel parcel, int flags) {
        // The position returned when the header opens must be passed to the closing call, so the
        // fields written between them are framed together.
        int start = GeometryUtils.beginObjectHeader(parcel, 20293);
        GeometryUtils.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.version);
        GeometryUtils.writeList(parcel, 2, this.items);
        GeometryUtils.finishObjectHeader(parcel, start);
    }
}
