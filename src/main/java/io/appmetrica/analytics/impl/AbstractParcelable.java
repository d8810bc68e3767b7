/*
 * Abstract base type through which its subclasses become Android Parcelable objects.
 */
package io.appmetrica.analytics.impl;

import android.os.Parcelable;

public abstract class AbstractParcelable implements Parcelable {
}
