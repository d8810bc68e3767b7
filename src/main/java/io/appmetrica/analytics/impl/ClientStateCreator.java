/*
 * Rebuilds a ClientState from a parcel laid out as one object whose fields each begin with an int
 * header. Fields are read in whatever order they appear until the end offset returned by
 * validateObjectHeader, and the collected values then go to the ClientState constructor.
 */
package io.appmetrica.analytics.impl;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class ClientStateCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int o = SafeParcelReader.validateObjectHeader(parcel);
        String str = null;
        IBinder iBinder = null;
        boolean flag2 = false;
        boolean flag3 = false;
        boolean flag5 = false;
        boolean flag6 = false;
        // A field absent from the parcel keeps its default of null or false. Unknown ids are
        // skipped, so extra fields from a writer are tolerated.
        while (parcel.dataPosition() < o) {
            int i = parcel.readInt();
            switch ((char) i) {
                case 1:
                    str = SafeParcelReader.createString(parcel, i);
                    break;
                case 2:
                    flag2 = SafeParcelReader.readBoolean(parcel, i);
                    break;
                case 3:
                    flag3 = SafeParcelReader.readBoolean(parcel, i);
                    break;
                case 4:
                    iBinder = SafeParcelReader.readIBinder(parcel, i);
                    break;
                case 5:
                    flag5 = SafeParcelReader.readBoolean(parcel, i);
                    break;
                case 6:
                    flag6 = SafeParcelReader.readBoolean(parcel, i);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, i);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, o);
        // Field 4, the binder, is passed fourth, between the booleans of fields 3 and 5.
        return new ClientState(str, flag2, flag3, iBinder, flag5, flag6);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ClientState[i];
    }
}
