package io.appmetrica.analytics.impl;

import java.util.List;

public final class ListBackedValues extends ListHolder {
    /**
     * Always throws; construct with a list instead.
     */
    public ListBackedValues() {
        super();
        // not meant to be created without a list
        throw null;
    }

    public ListBackedValues(List list) {
        super(list);
    }

    @Override // io.appmetrica.analytics.impl.ListHolder
    public final ListSnapshot snapshot() {
        // Each call builds a new snapshot.
        return new ListSnapshot((List) this.items);
    }
}
