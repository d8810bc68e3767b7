/*
 * Interface for a source that registers listeners and reports a count, a payload and a timestamp.
 */
package io.appmetrica.analytics.impl;

import androidx.annotation.NonNull;

public interface EventSource {

    void addListener(@NonNull EventHub.Listener listener);

    int getCount();

    @NonNull
    EventPayload getPayload();
    
    long getTimestamp();
}
