/*
 * Interface for results that report a Play services Status, which is declared non-null.
 */
package io.appmetrica.analytics.impl;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.Status;

public interface StatusResult {
    @NonNull
    Status getStatus();
}
