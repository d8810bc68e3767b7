/*
 * Rebuilds a ParcelableValue from a parcel of numbered fields by reading four ints and one long;
 * absent fields stay zero and unknown ids are skipped.
 */
package io.appmetrica.analytics.impl;

import android.os.Parcel;
import android.os.Parcelable;

public final class ValueParcelCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        long field5 = 0;
        int field2 = 0;
        int field3 = 0;
        int field4 = 0;
        int field6 = 0;
        int end = ParcelReader.readHeader(parcel);
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The field id is the header's low 16 bits, which the char cast keeps, so 0x00010005
            // selects case 5.
            switch ((char) header) {
                case 2:
                    field2 = ParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    field3 = ParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    field4 = ParcelReader.readInt(parcel, header);
                    break;
                case 5:
                    field5 = ParcelReader.readLong(parcel, header);
                    break;
                case 6:
                    field6 = ParcelReader.readInt(parcel, header);
                    break;
                default:
                    // Skipping an unknown field moves the position past it, so the loop still
                    // reaches end.
                    ParcelReader.skipField(parcel, header);
                    break;
            }
        }
        // Confirms that reading ended at the position given by the header.
        ParcelReader.ensureAtEnd(parcel, end);
        // The long field 5 is passed last, after field 6, so the constructor order differs from
        // the id order.
        return new ParcelableValue(field2, field3, field4, field6, field5);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new ParcelableValue[size];
    }
}
