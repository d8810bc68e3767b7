/*
 * Event that dispatches itself to an EventVisitor by calling visit with this.
 */
package io.appmetrica.analytics.impl;

public final class VisitableEvent extends BaseEvent
{
    @Override
    public final void accept(EventVisitor visitor)
    {
        visitor.visit(this);
    }
}
