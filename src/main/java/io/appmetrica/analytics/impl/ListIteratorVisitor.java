/*
 * Callback interface that is handed a ListIterator of Node values to traverse.
 */
package io.appmetrica.analytics.impl;

import java.util.ListIterator;

public interface ListIteratorVisitor
{

    void visit(ListIterator<Node> iterator);
}
