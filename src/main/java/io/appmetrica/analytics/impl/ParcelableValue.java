/*
 * Holds a label, a timestamp and a count, and writes them to a Parcel as a header-framed object
 * through GeometryUtils; CREATOR builds instances back from a Parcel.
 */
package io.appmetrica.analytics.impl;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableValue extends ParcelableBase {

    public static final Parcelable.Creator<ParcelableValue> CREATOR = new ParcelableValueCreator();
    public final String label;
    public final long timestamp;
    public final int count;

    public ParcelableValue(int count, long timestamp, String label) {
        this.label = label;
        this.timestamp = timestamp;
        this.count = count;
    }

    // Field 1: label, field 2: timestamp, field 3: count.
    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The returned position is what finishObjectHeader needs to close the object, so every
        // field write must stay between these two calls.
        int i2 = GeometryUtils.beginObjectHeader(parcel, 20293);
        GeometryUtils.writeString(parcel, 1, this.label);
        // The third argument, 8 here and 4 before the int, matches the byte width of the value
        // written next.
        GeometryUtils.writeHeader(parcel, 2, 8);
        parcel.writeLong(this.timestamp);
        GeometryUtils.writeHeader(parcel, 3, 4);
        parcel.writeInt(this.count);
        GeometryUtils.finishObjectHeader(parcel, i2);
    }
}
