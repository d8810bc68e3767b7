/*
 * Rebuilds an og2 from a parcel by reading field headers until the end position that pt1.o
 * returns, then passes that end to pt1.g. A field missing from the parcel leaves its value null,
 * or 0 for the profiling time.
 */
package io.appmetrica.analytics.impl;

import android.os.Parcel;
import android.os.Parcelable;

public final class ReferrerCreator implements Parcelable.Creator {

    @Override
    public Object createFromParcel(Parcel parcel) {
        int readParcelSize = pt1.o(parcel);
        String type = null;
        Rf2 screen = null;
        String identifier = null;
        long profilingTime = 0;

        while (parcel.dataPosition() < readParcelSize) {
            int parcelItem = parcel.readInt();
            // The char cast keeps the header's low 16 bits as the field id: 2 is the type, 3 the
            // Rf2 screen, 4 the identifier, 5 the profiling time; other ids go to pt1.n.
            switch ((char) parcelItem) {
                case 2:
                    type = pt1.c(parcel, parcelItem);
                    break;
                case 3:
                    screen =
                            pt1.b(parcel, parcelItem, Rf2.CREATOR);
                    break;
                case 4:
                    identifier = pt1.c(parcel, parcelItem);
                    break;
                case 5:
                    profilingTime = pt1.l(parcel, parcelItem);
                    break;
                default:
                    pt1.n(parcel, parcelItem);
                    break;
            }
        }
        pt1.g(parcel, readParcelSize);

        return new og2(
                type,
                screen,
                identifier,
                profilingTime
        );
    }

    @Override
    public Object[] newArray(int size) {
        return new og2[size];
    }
}
