/*
 * Parcelable creator that reads a TransitionEvent from a field-tagged parcel, where fields 1 and 2
 * are ints and field 3 is a long timestamp. Unknown fields are skipped.
 */
package io.appmetrica.analytics.impl;

import android.os.Parcel;
import android.os.Parcelable;

public final class TransitionEventCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int second = 0;
        // readHeader returns the end position of this object's data, and the loop stops there.
        int end = ParcelFieldReader.readHeader(parcel);
        int first = 0;
        long timestamp = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The char cast keeps the low 16 bits of the header, which hold the field id.
            switch ((char) header) {
                case 1:
                    first = ParcelFieldReader.readInt(parcel, header);
                    break;
                case 2:
                    second = ParcelFieldReader.readInt(parcel, header);
                    break;
                case 3:
                    timestamp = ParcelFieldReader.readLong(parcel, header);
                    break;
                default:
                    ParcelFieldReader.skipField(parcel, header);
                    break;
            }
        }
        // Checks that reading finished exactly at end.
        ParcelFieldReader.ensureAtEnd(parcel, end);
        // Fields that were absent keep their zero defaults; the constructor takes timestamp,
        // first, second, which differs from the field order.
        return new TransitionEvent(timestamp, first, second);
    }

    @Override
    public final Object[] newArray(int i) {
        // Returns an array of nulls of the requested size.
        return new TransitionEvent[i];
    }
}
