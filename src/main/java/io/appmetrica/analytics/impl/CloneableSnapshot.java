/*
 * Holds an nc2, a second nc2 and a list of nc2 children, and clone deep-copies all three into a
 * new snapshot.
 */
package io.appmetrica.analytics.impl;

import java.util.ArrayList;

public final class CloneableSnapshot {

    public nc2 original;
    public nc2 copy;
    public ArrayList children;

    @Override
    public Object clone() throws CloneNotSupportedException {
        final nc2 cloned = (nc2) original.clone();

        final CloneableSnapshot snapshot = new CloneableSnapshot();
        snapshot.original = cloned;
        // The new copy is cloned from the freshly cloned original, not from this snapshot's copy
        // field.
        snapshot.copy = (nc2) cloned.clone();
        snapshot.children = new ArrayList<>();

        for (nc2 i : (ArrayList<nc2>) children) {
            snapshot.children.add((nc2) i.clone());
        }

        return snapshot;
    }
}
