/*
 * Listener that runs the host activity's injection step at most once, guarded by the host's
 * injected flag.
 */
package io.appmetrica.analytics.impl;

import androidx.activity.ComponentActivity;

public final class InjectionCallback implements ContextAvailableListener {
    public final ClosingActivity host;

    public InjectionCallback(ClosingActivity closingActivity) {
        this.host = closingActivity;
    }

    @Override
    public final void injectOnce(ComponentActivity componentActivity) {
        HiltActivityBase hiltActivityBase = this.host;
        if (hiltActivityBase.injected) {
            return;
        }
        // The flag is set before the component is fetched, so a repeat call returns early even if
        // fetching the component throws.
        hiltActivityBase.injected = true;
        ((ActivityComponent) hiltActivityBase.generatedComponent()).getClass();
    }
}
