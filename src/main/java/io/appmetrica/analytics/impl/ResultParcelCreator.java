/*
 * Parcelable creator that reads a DeviceOrientationRequestWrapper from a safe-parcel layout. A
 * header gives the object's end, tagged fields are read until that point, and a final check
 * requires reading to stop exactly there.
 */
package io.appmetrica.analytics.impl;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class ResultParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Fields absent from the parcel keep these defaults, and the string stays null.
        DeviceOrientationRequest deviceOrientationRequest = DeviceOrientationRequestWrapper.DEFAULT_REQUEST;
        List<ClientInfo> list2 = DeviceOrientationRequestWrapper.DEFAULT_CLIENTS;
        String locationPriorityUtil = null;
        while (parcel.dataPosition() < end) {
            int number = parcel.readInt();
            // The cast to char keeps the low 16 bits of the header int as the field id, while the
            // full int is passed on to the readers.
            char fieldId = (char) number;
            if (fieldId == 1) {
                deviceOrientationRequest = SafeParcelReader.createParcelable(parcel, number, DeviceOrientationRequest.CREATOR);
            } else if (fieldId == 2) {
                list2 = SafeParcelReader.createTypedList(parcel, number, ClientInfo.CREATOR);
            } else if (fieldId != 3) {
                // Unknown ids are skipped, so a parcel with extra fields still parses.
                SafeParcelReader.skipUnknownField(parcel, number);
            } else {
                locationPriorityUtil = SafeParcelReader.createString(parcel, number);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new DeviceOrientationRequestWrapper(deviceOrientationRequest, list2, locationPriorityUtil);
    }

    @Override
    public final Object[] newArray(int size) {
        return new DeviceOrientationRequestWrapper[size];
    }
}
