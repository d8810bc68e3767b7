/*
 * List iterator over a delegate whose convert hook runs each value through the mapper held by its
 * ValueConverter.
 */
package io.appmetrica.analytics.impl;

import java.util.ListIterator;

public final class ConvertingListIterator extends ForwardingListIterator {

    public final ValueConverter converter;

    public ConvertingListIterator(ValueConverter converter, ListIterator delegate) {
        super(delegate);
        this.converter = converter;
    }

    @Override
    public final Object convert(final Object from) {
        return converter.mapper.map(from);
    }
}
