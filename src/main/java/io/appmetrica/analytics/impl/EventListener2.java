/*
 * A listener that receives a StartupState through onEvent.
 */
package io.appmetrica.analytics.impl;

public interface EventListener2 {
    void onEvent(StartupState startupState);
}
