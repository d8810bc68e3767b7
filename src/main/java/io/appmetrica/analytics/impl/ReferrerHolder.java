/*
 * Caches the referrer delivered through the listener registry and passes it to callbacks.
 * Callbacks added before delivery wait in pendingListeners and are all called when
 * onReferrerReceived runs; callbacks added afterwards are called at once with the cached value.
 * Both methods are synchronized, so a callback cannot be missed between being added and the
 * delivery.
 */
package io.appmetrica.analytics.impl;

import androidx.annotation.NonNull;

import io.appmetrica.analytics.coreutils.internal.logger.LoggerStorage;

import java.util.HashSet;

public final class ReferrerHolder implements ReferrerConsumer {

    public boolean referrerReceived;
    public ReferrerInfo referrer;
    public final HashSet pendingListeners = new HashSet();

    public ReferrerHolder() {
        this(ServiceLocator.getInstance().getReferrerListenerRegistry());
    }

    public ReferrerHolder(ListenerRegistry listenerRegistry) {
        listenerRegistry.addListener(new ReferrerListenerAdapter(this));
        listenerRegistry.start();
    }

    public final synchronized void addListener(@NonNull ReferrerCallback callback) {
        this.pendingListeners.add(callback);
        // Adding the same callback twice before delivery stores it once, because the set ignores
        // duplicates.
        if (this.referrerReceived) {
            callback.onReferrer(this.referrer);
            this.pendingListeners.remove(callback);
        }
    }

    @Override
    public final synchronized void onReferrerReceived(ReferrerInfo info) {
        // Only a non-null referrer is logged; a null one is still cached and delivered, and it
        // still marks the referrer as received.
        if (info != null) {
            LoggerStorage.getMainPublicOrAnonymousLogger().info(
                "Received referrer from source %s: %s",
                new Object[]{
                    info.source.id,
                    info.value,
                }
            );
        }
        this.referrer = info;
        this.referrerReceived = true;

        // Callbacks run while this object's lock is held.
        for (ReferrerCallback callback : (HashSet<ReferrerCallback>) this.pendingListeners) {
            callback.onReferrer(this.referrer);
        }
        // Clearing the set makes each waiting callback fire exactly once.
        this.pendingListeners.clear();
    }
}
