/*
 * Holds a mutable count, and accept passes this object to the visitor's visit method.
 */
package io.appmetrica.analytics.impl;

public final class VisitableCounter extends VisitableNode {

    public int count;

    @Override
    public final void accept(EventVisitor visitor) {
        visitor.visit(this);
    }
}
