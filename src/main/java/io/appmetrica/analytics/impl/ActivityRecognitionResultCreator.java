/*
 * Rebuilds an ActivityRecognitionResult from a Parcel laid out as tagged fields. A header read
 * gives the end offset. The loop reads each field header and dispatches on its low 16 bits, and
 * ids it does not know are skipped. After the loop it checks that reading stopped at that offset,
 * validates the activity list and both times, and copies the five values into a fresh result.
 */
package io.appmetrica.analytics.impl;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.location.ActivityRecognitionResult;

import java.util.ArrayList;

public final class ActivityRecognitionResultCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int o = ParcelReader.readHeader(parcel);
        ArrayList list = null;
        Bundle bundle = null;
        int i = 0;
        long j = 0;
        long j2 = 0;
        // Stopping at the header's end offset keeps the loop from consuming data that belongs to
        // whatever follows this object in the parcel.
        while (parcel.dataPosition() < o) {
            int readInt = parcel.readInt();
            // Casting to char keeps only the low 16 bits of the header, which hold the field id;
            // the full int is still passed on so the reader can take the size from it.
            switch ((char) readInt) {
                case 1:
                    list = ParcelReader.readTypedList(parcel, readInt, RecognizedActivity.CREATOR);
                    break;
                case 2:
                    j = ParcelReader.readLong(parcel, readInt);
                    break;
                case 3:
                    j2 = ParcelReader.readLong(parcel, readInt);
                    break;
                case 4:
                    i = ParcelReader.readInt(parcel, readInt);
                    break;
                case 5:
                    bundle = ParcelReader.readBundle(parcel, readInt);
                    break;
                default:
                    ParcelReader.skipField(parcel, readInt);
                    break;
            }
        }
        ParcelReader.checkEnd(parcel, o);
        ActivityRecognitionResult activityRecognitionResult = new ActivityRecognitionResult();
        // A parcel without field 1, or with an empty list in it, leaves list null or empty and
        // fails this check.
        Preconditions2.check("Must have at least 1 detected activity", (list == null || list.isEmpty()) ? false : true);
        // Both times start at 0, so omitting field 2 or field 3, or writing a non-positive value,
        // fails this check.
        Preconditions2.check("Must set times", j > 0 && j2 > 0);
        activityRecognitionResult.a = list;
        activityRecognitionResult.b = j;
        activityRecognitionResult.c = j2;
        activityRecognitionResult.d = i;
        activityRecognitionResult.e = bundle;
        return activityRecognitionResult;
    }

    @Override
    public final Object[] newArray(int i) {
        return new ActivityRecognitionResult[i];
    }
}
