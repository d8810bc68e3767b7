/*
 * Kotlin no-argument function that returns field j of its owner bm's field a on every call.
 */
package io.appmetrica.analytics.impl;

import kotlin.jvm.functions.Function0;

public final class am extends YF0 implements Function0 {

    public final bm a;

    public am(bm owner) {
        super(0);
        this.a = owner;
    }

    @Override
    public final Object invoke() {
        return this.a.a.j;
    }
}
