/*
 * Extends Android's IInterface without adding any methods of its own.
 */
package io.appmetrica.analytics.impl;

import android.os.IInterface;

public interface RemoteServiceInterface extends IInterface {
}
