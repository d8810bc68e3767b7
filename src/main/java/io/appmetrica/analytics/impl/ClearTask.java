/*
 * Runnable that, when executed, sets the flag stored under key to false in the manager's state,
 * which it fetches at run time rather than at construction.
 */
package io.appmetrica.analytics.impl;

public final class ClearTask implements Runnable {

    public final ConfigInitializer3 manager;
    public final String key;

    public ClearTask(final ConfigInitializer3 manager,
                     final String key) {
        this.manager = manager;
        this.key = key;
    }

    @Override
    public final void run() {
        manager.getState().flags.put(key, false);
    }
}
