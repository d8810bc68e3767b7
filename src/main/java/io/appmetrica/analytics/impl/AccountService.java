/*
 * Declares an IInterface whose single operation returns an Account and may throw RemoteException;
 * the nested abstract Stub passes null to StubBase when constructed.
 */
package io.appmetrica.analytics.impl;

import android.accounts.Account;
import android.os.IInterface;
import android.os.RemoteException;

import androidx.annotation.NonNull;

public interface AccountService extends IInterface {
    @NonNull
    Account getAccount() throws RemoteException;

    abstract class Stub extends StubBase implements AccountService {
        public static final int NO_FLAGS = 0;

        protected Stub() {
            super(null);
        }
    }
}
