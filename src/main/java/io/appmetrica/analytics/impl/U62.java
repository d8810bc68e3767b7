/*
 * Iterator wrapper over a ListIterator that passes each element through the b.b.b function of the
 * owning V62.
 */
package io.appmetrica.analytics.impl;

import java.util.ListIterator;

public final class U62 extends X62 {

    public final V62 b;

    @Override
    public final Object a(Object object) {
        return this.b.b.b(object);
    }

    public U62(V62 listWrapper, ListIterator listIterator) {
        super(listIterator);
        this.b = listWrapper;
    }
}
