/*
 * Be2 over a qf2 whose accessor a(i) returns a new Ie2 bound to the parent and index i.
 */
package io.appmetrica.analytics.impl;

public final class IndexedListAdapter extends Be2 {

    public final qf2 parent;

    public IndexedListAdapter(qf2 jsonArray) {
        super(jsonArray);
        this.parent = jsonArray;
    }

    @Override
    public final Object a(int i) {
        return new Ie2(parent, i);
    }
}
