/*
 * Binder stub that handles transaction code 1 by reading a Status and then a LocationAvailability
 * from the parcel. It uses them to complete the subclass's task completion source. Any other code
 * returns false, meaning this stub did not handle it.
 */
package io.appmetrica.analytics.impl;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationAvailability;

public  abstract  class  LocationStatusCallback  extends  BinderStub  {
    public  LocationStatusCallback(final  String  s)  {
        super(s);
    }

    @Override
    public  final  boolean  dispatchTransaction(final  Parcel  parcel,  final  int  code)  throws  RemoteException  {
        if  (code  ==  1) {
            final  Status  status  =  (Status)  ParcelUtils.readTyped(parcel,  Status.CREATOR);
            final  LocationAvailability  availability  =  (LocationAvailability)  ParcelUtils.readTyped(parcel,  LocationAvailability.CREATOR);
            // The parcel is checked for unread data after both objects are read and before the
            // task is completed.
            ParcelUtils.checkFullyRead(parcel);
            // The cast requires this instance to be a LocationStatusCallbackImpl; any other
            // subclass throws ClassCastException on code 1.
            TaskResults.complete(status,  availability,  ((LocationStatusCallbackImpl)  this).completionSource);
            return  true;
        }  else  {
            return  false;
        }
    }
}
