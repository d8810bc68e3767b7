/*
 * Single-method interface that accepts a non-null event for sending.
 */
package io.appmetrica.analytics.impl;

import org.jetbrains.annotations.NotNull;

public interface EventSender {

    void sendEvent(@NotNull io.sentry.e event);
}
