/*
 * Rebuilds a LocationRequestInfo from a parcel written as numbered fields. The header gives the
 * end position, a loop matches the id of each field, and fields that are not wanted are skipped.
 */
package io.appmetrica.analytics.impl;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.location.LocationRequest;

import java.util.ArrayList;

public final class RequestParcelCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        LocationRequest locationRequest = null;
        ArrayList clients = null;
        boolean flag8 = false;
        boolean flag9 = false;
        boolean flag11 = false;
        boolean flag12 = false;
        // Stays at Long.MAX_VALUE when field 14 is absent, while the booleans default to false and
        // the objects to null.
        long field14 = Long.MAX_VALUE;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The char cast keeps the low 16 bits as the field id, so a header of 0x00040008
            // selects case 8.
            switch ((char) header) {
                case 1:
                    locationRequest = ParcelReader.createParcelable(parcel, header, LocationRequest.CREATOR);
                    break;
                case 5:
                    clients = ParcelReader.createTypedList(parcel, header, RequestClient.CREATOR);
                    break;
                case 8:
                    flag8 = ParcelReader.readBoolean(parcel, header);
                    break;
                case 9:
                    flag9 = ParcelReader.readBoolean(parcel, header);
                    break;
                case 11:
                    flag11 = ParcelReader.readBoolean(parcel, header);
                    break;
                case 12:
                    flag12 = ParcelReader.readBoolean(parcel, header);
                    break;
                case 13:
                    // Field 13 is read but its value is not used.
                    ParcelReader.readString(parcel, header);
                    break;
                case 14:
                    field14 = ParcelReader.readLong(parcel, header);
                    break;
                default:
                    // Unknown ids are skipped so that the position keeps moving toward end and the
                    // loop ends.
                    ParcelReader.skipField(parcel, header);
                    break;
            }
        }
        // Checks that reading stopped exactly at the end given by the header.
        ParcelReader.ensureAtEnd(parcel, end);
        // The arguments go in this order: the location request, the clients, flags 8, 9, 11 and
        // 12, then field 14.
        return new LocationRequestInfo(locationRequest, clients, flag8, flag9, flag11, flag12, field14);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        // Returns a typed array of the requested size with every slot null.
        return new LocationRequestInfo[size];
    }
}
