/*
 * Records each received broadcast intent on a BatteryStatusProvider as its latest battery intent.
 * It then passes that same intent to every consumer in the provider's pendingConsumers list.
 */
package io.appmetrica.analytics.impl;

import android.content.Context;
import android.content.Intent;

import io.appmetrica.analytics.coreapi.internal.backport.BiConsumer;
import io.appmetrica.analytics.coreapi.internal.backport.Consumer;

import java.util.ArrayList;

public final class IntentBroadcastConsumer implements BiConsumer<Context, Intent> {
    public final BatteryStatusProvider provider;

    public IntentBroadcastConsumer(BatteryStatusProvider provider) {
        this.provider = provider;
    }

    @Override
    public final void consume(Context context, Intent intent) {
        // Locking on the provider rather than on this object makes the store and the fan-out one
        // step for any code that synchronizes on the same provider. Consumers run while that lock
        // is held.
        synchronized (this.provider) {
            this.provider.batteryIntent = intent;
            for (Consumer consumer : (ArrayList<Consumer>) this.provider.pendingConsumers) {
                consumer.consume(intent);
            }
        }
    }
}
