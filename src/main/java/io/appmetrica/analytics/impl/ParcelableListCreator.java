/*
 * Rebuilds an IntListParcelable from a parcel by reading header-tagged fields until the end
 * position. Field 1 supplies the integer value and field 2 supplies a list built with
 * ParcelableItem.CREATOR, while any other field id is handed to pt1.n.
 */
package io.appmetrica.analytics.impl;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class ParcelableListCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new IntListParcelable[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = pt1.o(parcel);
        // Defaults apply when a field is absent: 0 for the value and null for the list.
        int value = 0;
        ArrayList items = null;

        while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The cast to char keeps only the low 16 bits of the header, which hold the field id.
            char fieldId = (char)header;
            if (fieldId != 1) {
                if (fieldId != 2) {
                    pt1.n(parcel, header);
                } else {
                    items = pt1.f(parcel, header, ParcelableItem.CREATOR);
                }
            } else {
                value = pt1.k(parcel, header);
            }
        }

        pt1.g(parcel, end);
        return new IntListParcelable(value, items);
    }
}
