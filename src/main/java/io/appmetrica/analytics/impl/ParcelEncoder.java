/*
 * a casts the event to v90, keeps v.c() as start, then calls v.f with the event and v.d with the
 * event and start.
 */
package io.appmetrica.analytics.impl;

import androidx.annotation.NonNull;

/**
 * Encoder for {@link v90} events.
 */
public final class ParcelEncoder implements GP0.b<v90> {

    /**
     * {@inheritDoc}
     */
    @Override
    public final void a(@NonNull final JP0 v, @NonNull final BX0 e) {
        v90 parcelEvent = (v90) e;
        final int start = v.c();

        v.f(parcelEvent);
        v.d(parcelEvent, start);
    }
}
