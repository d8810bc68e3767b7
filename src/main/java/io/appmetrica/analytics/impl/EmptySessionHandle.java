/*
 * Session handle whose prepare and complete both return the shared, already successful empty
 * result, so callers can chain on it without any work being done.
 */
package io.appmetrica.analytics.impl;

import androidx.annotation.NonNull;

public final class EmptySessionHandle implements SessionHandle {

    @Override // SessionHandle
    @NonNull
    public final PendingResult<Void> prepare() {
        return ImmediateResults.Success.EMPTY;
    }

    @Override // SessionHandle
    @NonNull
    public final PendingResult<Void> complete() {
        return ImmediateResults.Success.EMPTY;
    }
}
