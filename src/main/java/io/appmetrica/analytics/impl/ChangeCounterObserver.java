/*
 * Content observer that counts change notifications: every onChange, whether self-caused or not,
 * atomically increments the shared counter in Flag2.
 */
package io.appmetrica.analytics.impl;

import android.database.ContentObserver;
import android.os.Handler;

public final class ChangeCounterObserver extends ContentObserver {

    public ChangeCounterObserver(Handler handler) {
        super(handler);
    }

    @Override
    public final void onChange(boolean selfChange) {
        Flag2.changeCount.incrementAndGet();
    }
}
