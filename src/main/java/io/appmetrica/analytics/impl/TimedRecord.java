/*
 * Key-value record with a timestamp, an encryption flag and a time-to-live. Only the sent flag can
 * change after construction, and it starts false.
 */
package io.appmetrica.analytics.impl;

public final class TimedRecord {
    public final String key;
    public boolean sent;
    public final long timestamp;
    public final String value;
    public final boolean encrypted;
    public final long ttl;

    public TimedRecord(String key, String value, long timestamp) {
        // The short form sets encrypted to false and the time-to-live to 0.
        this(key, value, timestamp, false, 0L);
    }

    public TimedRecord(String key, String value, long timestamp, boolean encrypted, long ttl) {
        this.key = key;
        this.value = value;
        this.timestamp = timestamp;
        this.sent = false;
        this.encrypted = encrypted;
        this.ttl = ttl;
    }
}
