/*
 * Rebuilds a ParcelEntry from a Parcel of tagged fields read up to the header's end offset. Field
 * ids 1, 3, 4, 6, 7 and 8 fill the constructor arguments. Field 7 reads a nested ParcelEntry
 * through the same CREATOR, so entries can form a parent chain.
 */
package io.appmetrica.analytics.impl;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class ParcelEntryCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int o = ParcelReader.readHeader(parcel);
        String str = null;
        String str2 = null;
        String str3 = null;
        ArrayList arrayList = null;
        ParcelEntry parent = null;
        // Fields that never appear in the parcel stay null, or 0 for the int.
        int i = 0;
        while (parcel.dataPosition() < o) {
            int readInt = parcel.readInt();
            switch ((char) readInt) {
                case 1:
                    i = ParcelReader.readInt(parcel, readInt);
                    break;
                case 2:
                // Ids 2 and 5 share the skip path with unknown ids, so their bytes are consumed
                // but their values are dropped.
                case 5:
                default:
                    ParcelReader.skipField(parcel, readInt);
                    break;
                case 3:
                    str = ParcelReader.readString(parcel, readInt);
                    break;
                case 4:
                    str2 = ParcelReader.readString(parcel, readInt);
                    break;
                case 6:
                    str3 = ParcelReader.readString(parcel, readInt);
                    break;
                case 7:
                    // Recursive read; each nesting level runs its own header and end-offset check.
                    parent = ParcelReader.readParcelable(parcel, readInt, ParcelEntry.CREATOR);
                    break;
                case 8:
                    arrayList = ParcelReader.readTypedList(parcel, readInt, ParcelEntryItem.CREATOR);
                    break;
            }
        }
        ParcelReader.checkEnd(parcel, o);
        // The constructor takes the list, field 8, before the parent, field 7, so argument order
        // differs from field order.
        return new ParcelEntry(i, str, str2, str3, arrayList, parent);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ParcelEntry[i];
    }
}
