/*
 * Deferred task holding one key and value; running it writes that pair into the app environment of
 * the MetricaCore singleton, on whichever thread executes the task.
 */
package io.appmetrica.analytics.impl;

public final class AppEnvironmentSetter implements Runnable {
    public final ConfigInitializer3 owner;
    public final String key;
    public final String value;

    public AppEnvironmentSetter(ConfigInitializer3 configInitializer3, String key, String value) {
        this.owner = configInitializer3;
        this.key = key;
        this.value = value;
    }

    @Override
    public final void run() {
        String key = this.key;
        String value = this.value;
        MetricaCore.getInstance().putAppEnvironmentValue(key, value);
    }
}
