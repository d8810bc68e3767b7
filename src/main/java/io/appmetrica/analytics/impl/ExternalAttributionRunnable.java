/*
 * Defers reporting one ExternalAttribution. The owner's attribution handler is looked up only when
 * run() executes, so whichever handler the owner holds at that moment receives the attribution.
 */
package io.appmetrica.analytics.impl;

import io.appmetrica.analytics.ExternalAttribution;

public final class ExternalAttributionRunnable implements Runnable {
    public final ConfigInitializer3 owner;
    public final ExternalAttribution attribution;

    public ExternalAttributionRunnable(ConfigInitializer3 configInitializer3, ExternalAttribution attribution) {
        this.owner = configInitializer3;
        this.attribution = attribution;
    }

    @Override
    public void run() {
        ConfigInitializer3.getAttributionHandler(this.owner).reportExternalAttribution(this.attribution);
    }
}
