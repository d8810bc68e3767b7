/*
 * A node holding one string that passes itself to NodeVisitor.visit.
 */
package io.appmetrica.analytics.impl;

public final class TextNode2 extends BaseEvent {

    public String s;

    @Override
    public final void accept(NodeVisitor nodeVisitor) {
        nodeVisitor.visit(this);
    }
}
