/*
 * Holds a uri, host, path and enabled flag, and creates boolean, long and string flag objects.
 * Each flag keeps a reference back to this factory along with its name and default value.
 */
package io.appmetrica.analytics.impl;

import android.net.Uri;

public final class EventFactory {
    public final boolean enabled;
    public final String host;
    public final String path;
    public final Uri uri;

    public EventFactory(Uri uri, String str, String str2, boolean z, boolean z2) {
        this.uri = uri;
        this.host = str;
        this.path = str2;
        this.enabled = z;
    }

    /**
     * The boolean is boxed before it is handed to BooleanFlag2.
     */
    public final BooleanFlag2 newBooleanParameter(String str, boolean z) {
        Boolean valueOf = Boolean.valueOf(z);
        Object obj = InstantLoadHelper.lock;
        return new BooleanFlag2(this, str, valueOf);
    }

    /**
     * Unlike the other two factory methods, this one takes the value first and the name second.
     */
    public final LongFlag newLongParameter(long j, String str) {
        Long valueOf = Long.valueOf(j);
        Object obj = InstantLoadHelper.lock;
        return new LongFlag(this, str, valueOf);
    }

    public final StringFlag newStringParameter(String str, String str2) {
        Object obj = InstantLoadHelper.lock;
        return new StringFlag(this, str, str2);
    }
}
