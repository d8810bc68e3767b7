/*
 * Minimal IInterface whose asBinder returns the IBinder given to the constructor.
 */
package io.appmetrica.analytics.impl;

import android.os.IBinder;
import android.os.IInterface;

public final class lt2 implements IInterface {
  public final IBinder a;

  public lt2(IBinder binder) {
    this.a = binder;
  }

  public final IBinder asBinder() {
    return this.a;
  }
}
