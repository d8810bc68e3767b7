/*
 * Subclass of C92 that passes the given I92 message to its parent.
 */
package io.appmetrica.analytics.impl;

public final class h12 extends C92 implements la2 {

    public h12(I92 message) {
        super(message);
    }
}
