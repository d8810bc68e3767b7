/*
 * Builds a ParcelRecord from a parcel laid out as a header followed by tagged fields, reading
 * until the end position the header gives. Fields 1, 2, 3 and 5 fill the long, int, boolean and
 * nested HierarchyItem values. Field 4 and unknown ids are skipped.
 */
package io.appmetrica.analytics.impl;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        HierarchyItem hierarchyItem = null;
        boolean flag = false;
        int intValue = 0;
        // A parcel without field 1 yields Long.MAX_VALUE. Missing fields 2, 3 and 5 leave 0, false
        // and null.
        long longValue = Long.MAX_VALUE;
        // The loop is bounded by the end from the object header, so it never reads past this
        // object's data.
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header hold the field id
            switch ((char) header) {
                case 1:
                    longValue = SafeParcelReader.readLong(parcel, header);
                    break;
                case 2:
                    intValue = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    flag = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 4:
                // Id 4 shares the skip path with unknown ids, so its data is passed over and never
                // stored.
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
                case 5:
                    hierarchyItem = SafeParcelReader.createParcelable(parcel, header, HierarchyItem.CREATOR);
                    break;
            }
        }
        // Runs after the loop to compare the final read position against the expected end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ParcelRecord(longValue, intValue, flag, hierarchyItem);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new ParcelRecord[i];
    }
}
