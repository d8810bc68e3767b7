package io.appmetrica.analytics.impl;

import android.os.IBinder;
import android.os.IInterface;

import androidx.annotation.NonNull;

public interface DynamicObjectWrapper extends IInterface {
  abstract class ObjectWrapperStub extends StubBase
      implements DynamicObjectWrapper {
    /**
     * Returns the local implementation held by the binder, or a proxy to it.
     *
     * @param binder The IBinder to wrap.
     */
    @NonNull
    public static DynamicObjectWrapper asInterface(@NonNull IBinder binder) {
      if (binder == null) {
        return null;
      }
      IInterface queriedLocalInterface =
          binder.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
      if (queriedLocalInterface instanceof DynamicObjectWrapper) {
        return (DynamicObjectWrapper) queriedLocalInterface;
      } else {
        return new BinderClient(binder, "com.google.android.gms.dynamic.IObjectWrapper");
      }
    }

    public ObjectWrapperStub(String descriptor) {
      super(descriptor);
    }
  }
}
