/*
 * ApiExceptionBase subclass that only passes its Status to the superclass constructor.
 */
package io.appmetrica.analytics.impl;

import com.google.android.gms.common.api.Status;

public final class ResolvableStatusResult extends ApiExceptionBase {
    public ResolvableStatusResult(Status status) {
        super(status);
    }
}
