/*
 * Two constructors pass ej2 either Sr2.p() or an Ij2 value supplied by the caller.
 */
package io.appmetrica.analytics.impl;

public final class Or2 extends ej2 {
    public Or2() {
        super(Sr2.p());
    }

    public Or2(Ij2 protoLite) {
        super(protoLite);
    }
}
