/*
 * Interface that builds an io.sentry.transport object from Sentry options and an Xp1.
 */
package io.appmetrica.analytics.impl;

import org.jetbrains.annotations.NotNull;

public interface lv0 {
  @NotNull
  io.sentry.transport.f a(@NotNull io.sentry.v options, @NotNull Xp1 details);
}
