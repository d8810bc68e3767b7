/*
 * List interface that adds indexed element access, byte-sequence insertion, a plain-list view and
 * copying.
 */
package io.appmetrica.analytics.impl;

import java.util.List;

public interface ExtendedList extends List {
    void addElement(ByteSequence element);

    List<?> asList();

    Object getElement(int index);

    ExtendedList copyList();
}
