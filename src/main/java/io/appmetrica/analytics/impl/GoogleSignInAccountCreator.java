/*
 * Rebuilds a GoogleSignInAccount from a Parcel written in the SafeParcelReader field format.
 * createFromParcel reads the object header to learn where the object ends. It then loops over
 * tagged fields up to that position, stores each known field in a local and skips the rest.
 * Finally it checks the end position and calls the account constructor. Fields absent from the
 * parcel keep their defaults of 0 or null. newArray supplies typed arrays to the Parcelable
 * framework.
 */
package io.appmetrica.analytics.impl;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;

public final class GoogleSignInAccountCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel data) {
        // The header check returns the parcel position where this object's data ends, and the loop
        // below stops there.
        int end = SafeParcelReader.validateObjectHeader(data);
        int versionCode = 0;
        String id = null;
        String idToken = null;
        String email = null;
        String displayName = null;
        Uri photoUrl = null;
        String serverAuthCode = null;
        String obfuscatedIdentifier = null;
        ArrayList scopes = null;
        String givenName = null;
        String familyName = null;
        long expirationTime = 0;
        while (data.dataPosition() < end) {
            int header = data.readInt();
            // The cast keeps only the low 16 bits of the header as the field number. For example,
            // a header of 0x00040003 becomes 3 and is read as idToken. The full header is still
            // passed to each reader.
            switch ((char) header) {
                case 1:
                    versionCode = SafeParcelReader.readInt(data, header);
                    break;
                case 2:
                    id = SafeParcelReader.createString(data, header);
                    break;
                case 3:
                    idToken = SafeParcelReader.createString(data, header);
                    break;
                case 4:
                    email = SafeParcelReader.createString(data, header);
                    break;
                case 5:
                    displayName = SafeParcelReader.createString(data, header);
                    break;
                case 6:
                    photoUrl = SafeParcelReader.createParcelable(data, header, Uri.CREATOR);
                    break;
                case 7:
                    serverAuthCode = SafeParcelReader.createString(data, header);
                    break;
                // These char literals are field numbers: '\b' is 8, '\t' is 9, '\n' is 10 and '\f'
                // is 12.
                case '\b':
                    expirationTime = SafeParcelReader.readLong(data, header);
                    break;
                case '\t':
                    obfuscatedIdentifier = SafeParcelReader.createString(data, header);
                    break;
                case '\n':
                    scopes = SafeParcelReader.createTypedList(data, header, Scope.CREATOR);
                    break;
                case 11:
                    givenName = SafeParcelReader.createString(data, header);
                    break;
                case '\f':
                    familyName = SafeParcelReader.createString(data, header);
                    break;
                // Unknown field numbers are skipped rather than rejected, so a parcel that carries
                // extra fields still decodes.
                default:
                    SafeParcelReader.skipUnknownField(data, header);
                    break;
            }
        }
        // Checks that reading stopped exactly at the recorded end position before the object is
        // built.
        SafeParcelReader.ensureAtEnd(data, end);
        // Arguments follow the field numbers 1 through 12 in order.
        return new GoogleSignInAccount(versionCode, id, idToken, email, displayName, photoUrl, serverAuthCode, expirationTime, obfuscatedIdentifier, scopes, givenName, familyName);
    }

    @Override
    public final Object[] newArray(int size) {
        return new GoogleSignInAccount[size];
    }
}
