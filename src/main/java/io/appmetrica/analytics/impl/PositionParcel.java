/*
 * Carries a position, two flags and start and end ints across a Parcel, written as a header-framed
 * block of five numbered fields.
 */
package io.appmetrica.analytics.impl;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

public final class PositionParcel extends ParcelableBase {
    @NonNull
    public static final Parcelable.Creator<PositionParcel> CREATOR = new ParcelCreator();
    public final int position;
    public final boolean selected;
    public final boolean checked;
    public final int start;
    public final int end;

    public PositionParcel(int position, boolean selected, boolean checked, int start, int end) {
        this.position = position;
        this.selected = selected;
        this.checked = checked;
        this.start = start;
        this.end = end;
    }

    @Override
    public final void writeToParcel(@NonNull Parcel parcel, int flags) {
        // beginHeader returns a marker that finishHeader needs to close the block, so every field
        // write must sit between the two calls. Fields are numbered 1 to 5 in declaration order,
        // and each boolean is written as the int 1 or 0; for example, selected set to true is
        // written as 1.
        int beginHeader = GeometryUtils.beginHeader(parcel, 20293);
        GeometryUtils.writeFieldHeader(parcel, 1, 4);
        parcel.writeInt(this.position);
        GeometryUtils.writeFieldHeader(parcel, 2, 4);
        parcel.writeInt(this.selected ? 1 : 0);
        GeometryUtils.writeFieldHeader(parcel, 3, 4);
        parcel.writeInt(this.checked ? 1 : 0);
        GeometryUtils.writeFieldHeader(parcel, 4, 4);
        parcel.writeInt(this.start);
        GeometryUtils.writeFieldHeader(parcel, 5, 4);
        parcel.writeInt(this.end);
        GeometryUtils.finishHeader(parcel, beginHeader);
    }
}
