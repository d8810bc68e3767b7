package io.appmetrica.analytics.impl;

/**
 * Action factory built with a null argument, and each createAction returns a new SessionAction.
 */
public final class SessionFactory extends ActionFactory {
    public SessionFactory() {
        super(null);
    }

    @Override // io.appmetrica.analytics.impl.ActionFactory
    public final <C extends CounterReporterHost> Action createAction() {
        return new SessionAction();
    }
}
