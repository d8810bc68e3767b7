/*
 * Listens for updates from a config source and rebuilds the store's state from the name, key,
 * config holder and primary and fallback rules captured at construction. An update is handled only
 * while the store has a client; otherwise it is ignored. The steps run in a fixed order: the old
 * state is cleared, the new state is created and set, the store's own change notification fires,
 * and then every registered observer is notified.
 */
package io.appmetrica.analytics.impl;

import java.util.HashSet;

public final class ConfigUpdateCallback implements ConfigSource.UpdateListener {
    public final String key;
    public final MutableHolder config;
    public final ConfigRule primaryRule;
    public final ConfigRule fallbackRule;
    public final ConfigStore store;
    public final String name;

    public ConfigUpdateCallback(
            ConfigStore store,
            String name,
            String key,
            MutableHolder config,
            ConfigRule primaryRule,
            ConfigRule fallbackRule) {
        this.store = store;
        this.name = name;
        this.key = key;
        this.config = config;
        this.primaryRule = primaryRule;
        this.fallbackRule = fallbackRule;
    }

    @Override
    public final void onUpdate(ConfigSource source) {
        ConfigStore store = this.store;
        // Without a client the update is dropped, so none of the state change or observer
        // notifications happen.
        if (store.getClient() != null) {
            store.clearState();
            ConfigRule primaryRule = this.primaryRule;
            ConfigRule fallbackRule = this.fallbackRule;
            // Builds the new state from the values captured at construction; the source passed to
            // onUpdate is not used.
            store.setState(store.createState(this.name, this.key, this.config, primaryRule, fallbackRule));
            store.notifyStateChanged();
            ObserverRegistry registry = store.observers;
            registry.getClass();
            // The main-thread check runs before the observer set is iterated, which keeps that
            // iteration on the main thread.
            MainThreadChecker.check();
            for (StateObserver observer : (HashSet<StateObserver>) registry.observers) {
                registry.notifyObserver(observer);
            }
        }
    }
}
