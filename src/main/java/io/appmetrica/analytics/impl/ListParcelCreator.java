/*
 * Rebuilds an ItemListParcel from a parcel written as a sized block of tagged fields: field 1
 * holds a typed list of ItemParcel, other fields are skipped, and the block end is checked
 * afterwards.
 */
package io.appmetrica.analytics.impl;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class ListParcelCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        // Stays null if field 1 never appears; a repeated field 1 replaces the earlier list.
        ArrayList arrayList = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The low 16 bits of the header hold the field id.
            if ((65535 & readInt) != 1) {
                ParcelReader.skipField(parcel, readInt);
            } else {
                arrayList = ParcelReader.readTypedList(parcel, readInt, ItemParcel.CREATOR);
            }
        }
        ParcelReader.checkEnd(parcel, end);
        return new ItemListParcel(arrayList);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new ItemListParcel[i];
    }
}
