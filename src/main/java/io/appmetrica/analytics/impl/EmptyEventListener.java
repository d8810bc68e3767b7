/*
 * Listener whose idle, success and error callbacks all do nothing, usable wherever a listener is
 * required but events should be ignored.
 */
package io.appmetrica.analytics.impl;

import androidx.annotation.NonNull;

public final class EmptyEventListener extends AbstractListener {
    @Override
    public final void onIdle(int i) {}

    @Override
    public final void onSuccess(int i, @NonNull SuccessInfo success) {}

    @Override
    public final void onError(int i, @NonNull ErrorInfo error) {}
}
