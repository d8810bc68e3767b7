/*
 * Parcelable carrying a version, an Account, flags and a GoogleSignInAccount; CREATOR is the
 * object Android uses to rebuild instances from a parcel.
 */
package io.appmetrica.analytics.impl;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public final class SignInAccountParcelable extends ParcelableBase {
    public static final Parcelable.Creator<SignInAccountParcelable> CREATOR = new SignInResultCreator();
    public final int version;
    public final Account account;
    public final int flags;
    public final GoogleSignInAccount signInAccount;

    public SignInAccountParcelable(int i, Account account, int i2, GoogleSignInAccount googleSignInAccount) {
        this.version = i;
        this.account = account;
        this.flags = i2;
        this.signInAccount = googleSignInAccount;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // Opens an object header and keeps its position, so finishObjectHeader can close the
        // object once all fields are written.
        int headerPosition = GeometryUtils.beginObjectHeader(parcel, 20293);
        // Fields are written in id order 1 to 4. Each int is preceded by its own field header,
        // while each parcelable is written with its id and the flags in one call.
        GeometryUtils.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.version);
        GeometryUtils.writeParcelable(parcel, 2, this.account, i);
        GeometryUtils.writeHeader(parcel, 3, 4);
        parcel.writeInt(this.flags);
        GeometryUtils.writeParcelable(parcel, 4, this.signInAccount, i);
        GeometryUtils.finishObjectHeader(parcel, headerPosition);
    }
}
