/*
 * Handles '~' as both opening and closing character, with a minimum count of 2. Matched pairs
 * consume two delimiters, and the nodes between the pair are moved into a new gD1 node.
 */
package io.appmetrica.analytics.impl;

public final class hD1 implements U30 {
    @Override
    public final char a() {
        return '~';
    }

    @Override
    public final int b(T30 opener, T30 closer) {
        // Both runs need at least two delimiters. Example: opener g = 3 with closer g = 2 gives 2,
        // while opener g = 1 gives 0.
        if (opener.g >= 2 && closer.g >= 2) {
            return 2;
        }
        return 0;
    }

    @Override
    public final int c() {
        return 2;
    }

    @Override
    public final void d(iH1 openingTag, iH1 closingTag, int delimitersUsed) {
        BX0 wrapperNode = new gD1();
        // Walks siblings from openingTag.e up to but not including closingTag. next is saved
        // before b is called, so the walk follows the original chain.
        for (BX0 current = openingTag.e; current != null && current != closingTag; ) {
            BX0 next = current.e;
            wrapperNode.b(current);
            current = next;
        }
        openingTag.d(wrapperNode);
    }

    @Override
    public final char e() {
        return '~';
    }
}
