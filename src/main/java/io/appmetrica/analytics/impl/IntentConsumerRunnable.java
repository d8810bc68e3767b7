/*
 * Runnable that defers passing a context and intent to a consumer. The consumer is read from the
 * holder when the task runs, not when it is constructed, so a consumer swapped in before then is
 * the one called.
 */
package io.appmetrica.analytics.impl;

import android.content.Context;
import android.content.Intent;

public final class IntentConsumerRunnable implements Runnable {
    public final Context context;

    public final IntentConsumerHolder holder;
    public final Intent intent;

    public IntentConsumerRunnable(IntentConsumerHolder holder, Context context, Intent intent) {
        this.holder = holder;
        this.context = context;
        this.intent = intent;
    }

    @Override
    public final void run() {
        this.holder.consumer.consume(this.context, this.intent);
    }
}
