/*
 * Event holding three mutable text fields, which hands itself to an EventVisitor through accept.
 */
package io.appmetrica.analytics.impl;

public final class DataEntry extends BaseEvent {

    public String title;
    public String subtitle;
    public String note;

    public DataEntry() {}

    @Override
    public final void accept(EventVisitor eventVisitor) {
        eventVisitor.visit(this);
    }

    /**
     * The int argument is ignored, and the fields stay null.
     */
    public DataEntry(int i) {}
}
