/*
 * Parcelable value holding a list, an int and a string; toString shows the list as geofences and
 * the int as initialTrigger, but leaves out the string.
 */
package io.appmetrica.analytics.impl;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.util.ArrayList;

public final class Ol0 extends Iq {

    @NonNull
    public static final Parcelable.Creator<Ol0> CREATOR = new LG2();

    public final ArrayList a;
    public final int b;
    public final String c;

    public Ol0(int i, String str, ArrayList arrayList) {
        this.a = arrayList;
        this.b = i;
        this.c = str;
    }

    @NonNull
    public final String toString() {
        return "GeofencingRequest[geofences=" + String.valueOf(this.a) + ", initialTrigger=" + this.b + "]";
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(@NonNull Parcel parcel, int i) {
        // The list goes out as field id 1, the int as id 2 behind a size-4 header, and the string
        // as id 4; id 3 is not written, and the position from the opening call is passed to the
        // closing call.
        int headerStart = N10.b0(parcel, 20293);
        N10.Z(parcel, 1, this.a);
        N10.d0(parcel, 2, 4);
        parcel.writeInt(this.b);
        N10.W(parcel, 4, this.c);
        N10.c0(parcel, headerStart);
    }
}
