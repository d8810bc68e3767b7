/*
 * Receives one event as a timestamp, a Bundle payload, an event name and an event value.
 */
package io.appmetrica.analytics.impl;

import android.os.Bundle;

public interface EventReporter {

    void reportEvent(long timestamp, Bundle payload, String eventName, String eventValue);
}
