package io.appmetrica.analytics.impl;

import java.util.ArrayList;

public abstract class AbstractWeightedQueue {

    public final ArrayList entries = new ArrayList(2);
    public final ArrayList pending;

    public AbstractWeightedQueue() {
        // These two lists are created but never stored
        new ArrayList(2);
        new ArrayList(2);
        pending = new ArrayList(4);
    }

    public abstract float getWeight();
}
