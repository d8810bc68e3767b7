/*
 * Holds one Bundle, which writeToParcel stores as field 1 inside a header that is opened before
 * the write and closed after it.
 */
package io.appmetrica.analytics.impl;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class Yd2 extends Iq {

    public static final Parcelable.Creator<Yd2> CREATOR = new Td2();
    public final Bundle a;

    public Yd2(Bundle a) {
        this.a = a;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The position returned here is what c0 needs to close the header, so every field write
        // has to sit between these two calls.
        int headerStart = N10.b0(parcel, 20293);
        N10.T(parcel, 1, this.a);
        N10.c0(parcel, headerStart);
    }
}
