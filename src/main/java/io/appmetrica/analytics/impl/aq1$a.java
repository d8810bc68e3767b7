/*
 * Runnable that passes one stored value to a Bi0 consumer's accept; aq1 posts it to a Handler to
 * deliver its result.
 */
package io.appmetrica.analytics.impl;

public final class aq1$a implements Runnable {
    public final Bi0 val$a;
    public final Object val$b;

    public aq1$a(Bi0 consumer, Object value) {
        this.val$a = consumer;
        this.val$b = value;
    }

    @Override
    public final void run() {
        this.val$a.accept(this.val$b);
    }
}
