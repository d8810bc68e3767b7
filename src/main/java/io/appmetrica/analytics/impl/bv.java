/*
 * List-backed zG0 whose k() builds a fresh Oy0 over the stored list b on each call.
 */
package io.appmetrica.analytics.impl;

import java.util.List;

public final class bv extends zG0 {
    public bv(List list) {
        super(list);
    }

    @Override
    public final lD<Integer, Integer> k() {
        return new Oy0((List) this.b);
    }
}
