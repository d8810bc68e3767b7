/*
 * Wraps the collection in a Zb0.a as an Enumeration in which each element is a new HashMap copied
 * from the next map, so callers can change a returned map without touching the source, although
 * the Yb0 values are shared.
 */
package io.appmetrica.analytics.impl;

import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;

public final class ac0 implements Enumeration {
    public final Enumeration<Map<String, Yb0>> a;

    public ac0(Zb0.a source) {
        this.a = Collections.enumeration(source.a);
    }

    @Override
    public final boolean hasMoreElements() {
        return this.a.hasMoreElements();
    }

    @Override
    public final Object nextElement() {
        return new HashMap<String, Yb0>(this.a.nextElement());
    }
}
