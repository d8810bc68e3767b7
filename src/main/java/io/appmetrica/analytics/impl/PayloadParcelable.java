/*
 * Parcelable value pairing an int code with a sign-in account payload, written through the
 * GeometryUtils header helpers.
 */
package io.appmetrica.analytics.impl;

import android.os.Parcel;
import android.os.Parcelable;

public final class PayloadParcelable extends ParcelableBase {

    public static final Parcelable.Creator<PayloadParcelable> CREATOR = new PayloadParcelableCreator();
    public final int code;
    public final SignInAccountParcelable payload;

    public PayloadParcelable(int code, SignInAccountParcelable payload) {
        this.code = code;
        this.payload = payload;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        // The position returned here is needed by endHeader below, so the field writes must stay
        // between the two calls.
        int header = GeometryUtils.beginHeader(parcel, 20293);
        GeometryUtils.writeFieldHeader(parcel, 1, 4);
        parcel.writeInt(this.code);
        // The payload goes through the helper as field 2, and the write flags are passed on to it.
        GeometryUtils.writeParcelableField(parcel, 2, this.payload, flags);
        GeometryUtils.endHeader(parcel, header);
    }
}
