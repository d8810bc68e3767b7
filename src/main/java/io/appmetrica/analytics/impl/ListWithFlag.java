/*
 * Holds a list reference and a boolean in final fields set once by the constructor.
 */
package io.appmetrica.analytics.impl;

import java.util.List;

public final class ListWithFlag {

    public final List items;
    public final boolean flag;

    public ListWithFlag(List items, boolean flag) {
        this.items = items;
        this.flag = flag;
    }
}
