/*
 * A Comparable task that exposes its payload, a priority and a cancelled flag.
 */
package io.appmetrica.analytics.impl;

public interface PrioritizedTask extends Comparable {
    ProtoFieldType getTask();

    int getPriority();

    boolean isCancelled();
}
