/*
 * Groups a fixed array of elements with start and end indexes, both -1 until set, and a dirty
 * flag.
 */
package io.appmetrica.analytics.impl;

public final class ElementGroup {
    public final GroupElement[] elements;

    public int startIndex = -1;
    public int endIndex = -1;
    public boolean dirty = false;

    public ElementGroup(GroupElement... elements) {
        this.elements = elements;
    }
}
