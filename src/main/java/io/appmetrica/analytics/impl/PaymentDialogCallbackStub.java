/*
 * Binder stub for a billing callback. Transaction code 1 reads a Bundle through ParcelHelper,
 * finishes the read and passes the Bundle to onResult. Any other code returns false.
 */
package io.appmetrica.analytics.impl;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class PaymentDialogCallbackStub extends BillingBinder implements ExternalPaymentDialogCallback {
    public PaymentDialogCallbackStub() {
        super("com.android.vending.billing.IInAppBillingGetExternalPaymentDialogIntentCallback");
    }

    @Override
    public final boolean dispatchTransaction(int transactionCode, Parcel src, Parcel dest, int flags) throws RemoteException {
        if (transactionCode == 1) {
            Bundle bundle = (Bundle) ParcelHelper.readParcelable(src, Bundle.CREATOR);
            ParcelHelper.finishRead(src);
            onResult(bundle);
            return true;
        }
        // Returning false reports the transaction code as not handled by this stub.
        return false;
    }
}
