/*
 * Parcelable holder for a list of ParcelItem values, written as one object header with the list
 * under field 1.
 */
package io.appmetrica.analytics.impl;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class ItemListParcel extends ParcelableBase {

    public final List<ParcelItem> items;

    public static final Parcelable.Creator<ItemListParcel> CREATOR = new ListParcelCreator();

    public ItemListParcel(List<ParcelItem> list) {
        this.items = list;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The header start is kept so that finishObjectHeader can close the object after the list.
        int start = GeometryUtils.beginObjectHeader(parcel, 20293);
        GeometryUtils.writeTypedList(parcel, 1, items);
        GeometryUtils.finishObjectHeader(parcel, start);
    }
}
