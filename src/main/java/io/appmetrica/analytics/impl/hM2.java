/*
 * Binder interface adding no methods to IInterface.
 */
package io.appmetrica.analytics.impl;

import android.os.IInterface;

public interface hM2 extends IInterface {
}
