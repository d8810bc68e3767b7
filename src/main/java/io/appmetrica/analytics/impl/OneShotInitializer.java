package io.appmetrica.analytics.impl;

/**
 * Lets a component be initialized at most once against its ServiceHost. Construction increments
 * the host's component count. A completed initialize increments the host's initialized counter and
 * sets the flag that checkInitialized requires.
 */
public abstract class OneShotInitializer extends HostComponent {

    public boolean initialized;

    public OneShotInitializer(ServiceHost serviceHost) {
        super(serviceHost);
        ((ServiceHost) this.owner).componentCount++;
    }

    /**
     * Throws IllegalStateException until initialize has completed.
     */
    public final void checkInitialized() {
        if (!this.initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public abstract boolean canInitialize();

    public final void initialize() {
        if (this.initialized) {
            // A second call after a completed initialization throws instead of counting the
            // component twice.
            throw new IllegalStateException("Can't initialize twice");
        }
        if (canInitialize()) {
            return;
        }
        ((ServiceHost) this.owner).initializedComponents.incrementAndGet();
        this.initialized = true;
    }
}
