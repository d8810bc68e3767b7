/*
 * Binder interface for receiving a Status result. The Stub handles transaction code 1 by reading a
 * Status from the parcel, checking that no data remains, and passing the Status to onResult. Any
 * other code returns false as not handled.
 */
package io.appmetrica.analytics.impl;

import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.Status;

public interface StatusCallback extends IInterface {
    public abstract class Stub extends BinderStub2 implements StatusCallback {
        public Stub(String string) {
            super(string);
        }

        @Override
        public final boolean dispatchTransaction(int i, @NonNull Parcel parcel, @NonNull Parcel parcel2) throws RemoteException {
            if (i == 1) {
                Status status = (Status) ParcelHelper.readTypedObject(parcel, Status.CREATOR);
                ParcelHelper.enforceNoDataAvail(parcel);
                onResult(status);
                return true;
            }
            return false;
        }
    }

    void onResult(@NonNull Status status) throws RemoteException;
}
