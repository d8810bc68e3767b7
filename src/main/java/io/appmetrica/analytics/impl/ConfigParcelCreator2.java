/*
 * Rebuilds a ConfigParcel from a Parcel laid out as a header followed by tagged fields.
 * createFromParcel reads the header to learn where the object ends. It then loops reading one
 * field header per entry, dispatches on its id to read one of six fields, and skips unknown ones.
 * Finally it checks the end position and builds the result. A field absent from the parcel keeps
 * its default of null, false or 0.
 */
package io.appmetrica.analytics.impl;

import android.os.Parcel;
import android.os.Parcelable;

public final class ConfigParcelCreator2 implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        int end = SafeParcelReader.readHeader(parcel);
        ParcelableConfig config = null;
        boolean flag = false;
        boolean second = false;
        int[] preload = null;
        int read = 0;
        int[] write = null;
        while (parcel.dataPosition() < end) {
            int char1 = parcel.readInt();
            // Casting to char keeps only the low 16 bits of the header int, which select the field
            // here; the SafeParcelReader calls still receive the full header.
            switch ((char) char1) {
                case 1:
                    config = SafeParcelReader.readParcelable(parcel, char1, ParcelableConfig.CREATOR);
                    break;
                case 2:
                    flag = SafeParcelReader.readBoolean(parcel, char1);
                    break;
                case 3:
                    second = SafeParcelReader.readBoolean(parcel, char1);
                    break;
                case 4: {
                    int size = SafeParcelReader.readSize(parcel, char1);
                    // createIntArray reads its own length prefix, so the position is then set to
                    // start plus declared size to land exactly after the field.
                    int position = parcel.dataPosition();
                    // A zero size marks an absent array, which stays null.
                    if (size == 0) {
                        preload = null;
                        break;
                    }
                    preload = parcel.createIntArray();
                    parcel.setDataPosition(position + size);
                    break;
                }
                case 5:
                    read = SafeParcelReader.readInteger(parcel, char1);
                    break;
                case 6: {
                    int size = SafeParcelReader.readSize(parcel, char1);
                    int position = parcel.dataPosition();
                    if (size == 0) {
                        write = null;
                        break;
                    }
                    write = parcel.createIntArray();
                    parcel.setDataPosition(position + size);
                    break;
                }
                default:
                    SafeParcelReader.skipUnknownField(parcel, char1);
            }
        }
        SafeParcelReader.ensureEnd(parcel, end);
        return new ConfigParcel(config, flag, second, preload, read, write);
    }

    @Override
    public final Object[] newArray(final int i) {
        // Used when Android unmarshals arrays of this Parcelable; returns an array of the
        // requested length with every slot null.
        return new ConfigParcel[i];
    }
}
