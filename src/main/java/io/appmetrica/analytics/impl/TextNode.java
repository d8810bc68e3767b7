/*
 * Node that holds mutable text and passes itself to the visitor's visit method.
 */
package io.appmetrica.analytics.impl;

public final class TextNode extends Node {
    public String text;

    @Override
    public final void accept(EventVisitor eventVisitor) {
        eventVisitor.visit(this);
    }
}
