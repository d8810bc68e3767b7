/*
 * Parcelable snapshot of an Activity, built by q: the Activity's hash code, its canonical class
 * name and the Intent from getIntent.
 */
package io.appmetrica.analytics.impl;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.util.Objects;

public final class Vl2 extends Iq {

    public static final Parcelable.Creator<Vl2> CREATOR = new gm2();

    public final int a;
    public final String b;
    public final Intent c;

    public Vl2(Intent intent, String className, int hashCode) {
        this.a = hashCode;
        this.b = className;
        this.c = intent;
    }

    public static Vl2 q(Activity activity) {
        return new Vl2(activity.getIntent(), activity.getClass().getCanonicalName(), activity.hashCode());
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Vl2)) {
            return false;
        }
        Vl2 other = (Vl2) obj;
        return this.a == other.a && Objects.equals(this.b, other.b) && Objects.equals(this.c, other.c);
    }

    /**
     * Uses only a, which equal objects share, so equals and hashCode agree.
     */
    @Override
    public final int hashCode() {
        return this.a;
    }

    @Override
    public final void writeToParcel(@NonNull Parcel parcel, int i) {
        int header = N10.b0(parcel, 20293);
        N10.d0(parcel, 1, 4);
        parcel.writeInt(this.a);
        N10.W(parcel, 2, this.b);
        N10.V(parcel, 3, this.c, i);
        N10.c0(parcel, header);
    }
}
