/*
 * Binder stub that decodes incoming transactions by code and forwards status results to the
 * StatusResultCallback method. Code 2 reads a Status and a StatusPayload, checks that the parcel
 * is fully consumed, calls onStatusResult and returns true. Codes 1, 3 and 4 read their arguments
 * the same way and then throw UnsupportedOperationException. Any other code returns false.
 */
package io.appmetrica.analytics.impl;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public abstract class StatusCallbackStub extends BinderStub2 implements StatusResultCallback {
    @Override // io.appmetrica.analytics.impl.BinderStub2
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2) throws RemoteException {
        if (i == 1) {
            Status status = (Status) ParcelUtils.readTyped(parcel, Status.CREATOR);
            UnsupportedPayload unsupportedPayload = (UnsupportedPayload) ParcelUtils.readTyped(parcel, UnsupportedPayload.CREATOR);
            ParcelUtils.ensureFullyRead(parcel);
            throw new UnsupportedOperationException();
        }
        if (i != 2) {
            if (i == 3) {
                Status status2 = (Status) ParcelUtils.readTyped(parcel, Status.CREATOR);
                UnsupportedDetails unsupportedDetails = (UnsupportedDetails) ParcelUtils.readTyped(parcel, UnsupportedDetails.CREATOR);
                ParcelUtils.ensureFullyRead(parcel);
                throw new UnsupportedOperationException();
            }
            if (i != 4) {
                // Returning false marks the code as not handled by this stub.
                return false;
            }
            Status status3 = (Status) ParcelUtils.readTyped(parcel, Status.CREATOR);
            ParcelUtils.ensureFullyRead(parcel);
            throw new UnsupportedOperationException();
        }
        Status status4 = (Status) ParcelUtils.readTyped(parcel, Status.CREATOR);
        StatusPayload payload = (StatusPayload) ParcelUtils.readTyped(parcel, StatusPayload.CREATOR);
        ParcelUtils.ensureFullyRead(parcel);
        onStatusResult(status4, payload);
        return true;
    }

    public StatusCallbackStub(String str) {
        super(str);
    }
}
