package io.appmetrica.analytics.impl;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public final class SignInResultCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int parcelPosition;
        int endPosition;
        int versionCode = 0;
        Account account = null;
        int resultCode = 0;
        GoogleSignInAccount signInAccount = null;

        endPosition = SafeParcelReader.validateObjectHeader(parcel);

        while (parcel.dataPosition() < endPosition) {
            parcelPosition = parcel.readInt();
            char fieldId = (char) parcelPosition;

            if (fieldId == '\u0001') {
                versionCode = SafeParcelReader.readInt(parcel, parcelPosition);
            } else if (fieldId == '\u0002') {
                account = SafeParcelReader.createParcelable(parcel, parcelPosition, Account.CREATOR);
            } else if (fieldId == '\u0003') {
                resultCode = SafeParcelReader.readInt(parcel, parcelPosition);
            } else if (fieldId != '\u0004') {
                SafeParcelReader.skipUnknownField(parcel, parcelPosition);
            } else {
                signInAccount = SafeParcelReader.createParcelable(parcel, parcelPosition, GoogleSignInAccount.CREATOR);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, endPosition);
        return new SignInAccountParcelable(versionCode, account, resultCode, signInAccount);
    }

    @Override
    public final Object[] newArray(int size) {
        return new SignInAccountParcelable[size];
    }
}
