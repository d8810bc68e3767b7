/*
 * Parcelable pairing a name with a list. Both are written as numbered fields inside a header that
 * is opened before the fields and finished after them.
 */
package io.appmetrica.analytics.impl;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class StringListParcelable extends ParcelableBase {

    public static final Parcelable.Creator<StringListParcelable> CREATOR;
    public final String name;
    public final ArrayList items;

    @Override
    public final void writeToParcel(final Parcel parcel, final int n) {
        // The header position returned here must be passed to finishHeader once both fields are
        // written.
        final int header = GeometryUtils.beginHeader(parcel, 20293);
        // Field id 1 holds the name and id 2 the list.
        GeometryUtils.writeString(parcel, 1, this.name);
        GeometryUtils.writeList(parcel, 2, this.items);
        GeometryUtils.finishHeader(parcel, header);
    }

    static {
        CREATOR = new StringListParcelableCreator();
    }

    public StringListParcelable(final String name, final ArrayList items) {
        this.name = name;
        this.items = items;
    }
}
