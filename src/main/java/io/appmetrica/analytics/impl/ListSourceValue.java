/*
 * Source value that holds a list and returns a new ListSource over that list on every createSource
 * call.
 */
package io.appmetrica.analytics.impl;

import java.util.List;

public final class ListSourceValue extends SourceValue {
    public ListSourceValue(final List list) {
        super(list);
    }

    @Override
    public final Source createSource() {
        return new ListSource((List) this.value);
    }

}
