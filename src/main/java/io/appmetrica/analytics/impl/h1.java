/*
 * Runnable that, when run, reports the stored event name and value through the object that m1.a
 * returns for the owner.
 */
package io.appmetrica.analytics.impl;

public final class h1 implements Runnable {

    public final m1 c;
    public final String a;
    public final String b;

    public h1(m1 owner, String eventName, String eventValue) {
        super();
        this.c = owner;
        this.a = eventName;
        this.b = eventValue;
    }

    @Override
    public final void run() {
        m1.a(this.c).reportEvent(a, b);
    }
}
