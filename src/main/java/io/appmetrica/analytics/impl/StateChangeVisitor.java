/*
 * Renders a paragraph node through an EventVisitor. A paragraph whose parent's parent is a tight
 * list block skips the new-line and block-end handling. In every case its children are visited,
 * the tight-list flag is written to the render props, and spans are applied over the text the
 * children produced.
 */
package io.appmetrica.analytics.impl;

import androidx.annotation.NonNull;

public final class StateChangeVisitor implements MarkdownVisitor.NodeVisitor<ParagraphNode> {
    @Override
    public final void apply(@NonNull final EventVisitor eventVisitor, @NonNull final ParagraphNode baseEvent) {
        BlockNode grandparent;
        BlockNode parent = (BlockNode) baseEvent.parent;
        // Paragraphs inside a tight list skip the block start and end handling.
        boolean inTightList = parent != null && (grandparent = (BlockNode) parent.parent) instanceof ListBlockNode && ((ListBlockNode) grandparent).tight;
        if (!inTightList) {
            eventVisitor.ensureNewLine();
        }
        // Records where the paragraph's text starts, so the spans applied below cover exactly from
        // here to the end of what the children appended.
        int length = eventVisitor.length();
        eventVisitor.visitChildren(baseEvent);
        // The flag is written before the spans are applied, so it already holds this paragraph's
        // value when setSpansForNodeOptional runs.
        CoreRenderProps.PARAGRAPH_IN_TIGHT_LIST.set(eventVisitor.renderProps, Boolean.valueOf(inTightList));
        eventVisitor.setSpansForNodeOptional(baseEvent, length);
        if (!inTightList) {
            eventVisitor.blockEnd(baseEvent);
        }
    }
}
