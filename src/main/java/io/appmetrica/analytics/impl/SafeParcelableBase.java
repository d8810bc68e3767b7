/*
 * Parcelable subtype that gives its implementers a shared marker string constant named NULL.
 */
package io.appmetrica.analytics.impl;

import android.os.Parcelable;

import androidx.annotation.NonNull;

public interface SafeParcelableBase
    extends Parcelable
{
    public static final @NonNull String NULL = "SAFE_PARCELABLE_NULL_STRING";
}
