/*
 * Notifier that treats each notified value as a Task and runs it.
 */
package io.appmetrica.analytics.impl;

public final class CallbackAdapter5 implements ListenerHolder2.Notifier {
    @Override
    public final void onNotify(final Object value) {
        ((Task)value).run();
    }
}
