/*
 * Abstract holder exposing a batch's event records and its raw payload bytes.
 */
package io.appmetrica.analytics.impl;

public abstract class EventBatch {
    public abstract Iterable<EventRecord> getEvents();

    public abstract byte[] getPayload();
}
