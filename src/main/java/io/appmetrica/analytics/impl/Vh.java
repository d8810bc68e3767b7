/*
 * Runnable that builds a reporter with Wh.a from the host's fields a, d and e, then reports the
 * stored event name and value through it.
 */
package io.appmetrica.analytics.impl;

public final class Vh implements Runnable {
    public final Wh c;
    public final String a;
    public final String b;

    public Vh(Wh host, String eventName, String eventValue) {
        this.c = host;
        this.a = eventName;
        this.b = eventValue;
    }

    @Override
    public final void run() {
        Wh host = this.c;
        Wh.a(host.a, host.d, host.e).reportEvent(this.a, this.b);
    }
}
