/*
 * Parcelable bundle of a version int, a ConnectionResult and a ParcelablePayload, written as
 * numbered fields 1 to 3 inside one object header.
 */
package io.appmetrica.analytics.impl;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableDataBundle extends ParcelableBase {

    public static final Parcelable.Creator<ParcelableDataBundle> CREATOR = new ParcelableDataBundleCreator();
    public final int version;
    public final ConnectionResult first;
    public final ParcelablePayload second;

    public ParcelableDataBundle(int version, ConnectionResult first, ParcelablePayload second) {
        this.version = version;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The position returned here goes to finishObjectHeader, so that pair of calls brackets
        // every field write.
        int headerStart = GeometryUtils.beginObjectHeader(parcel, 20293);
        // Header for field 1 with size 4, the byte size of the int written next.
        GeometryUtils.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.version);
        GeometryUtils.writeParcelable(parcel, 2, first, flags);
        GeometryUtils.writeParcelable(parcel, 3, second, flags);
        GeometryUtils.finishObjectHeader(parcel, headerStart);
    }
}
