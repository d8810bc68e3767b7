/*
 * Two constructors pass ej2 either Xs2.p() or an Ij2 value supplied by the caller.
 */
package io.appmetrica.analytics.impl;

public final class Os2 extends ej2 {
    public Os2() {
        super(Xs2.p());
    }

    public Os2(Ij2 protoLite) {
        super(protoLite);
    }
}
