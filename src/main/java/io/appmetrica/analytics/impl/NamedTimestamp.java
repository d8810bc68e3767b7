/*
 * Immutable holder for a timestamp, a name and a flag. The constructor takes the timestamp first,
 * then the name, then the flag.
 */
package io.appmetrica.analytics.impl;

public final class NamedTimestamp {
    public final boolean flag;
    public final String name;
    public final long timestamp;

    public NamedTimestamp(long j, String str, boolean z) {
        this.name = str;
        this.flag = z;
        this.timestamp = j;
    }
}
