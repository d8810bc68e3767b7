/*
 * Abstract base for Yu0 implementations in which every callback, each receiving io.sentry types,
 * ignores its arguments, so subclasses override only the callbacks they need.
 */
package io.appmetrica.analytics.impl;

import org.jetbrains.annotations.NotNull;

// No-op implementation of every Yu0 callback.
public abstract class lu1 implements Yu0 {
    @Override
    public void h(@NotNull SF1 value) {
    }

    @Override
    public void g(String value) {
    }

    @Override
    public void c(@NotNull io.sentry.protocol.q value) {
    }

    @Override
    public void d(@NotNull io.sentry.a value) {
    }

    @Override
    public void f(@NotNull io.sentry.protocol.c value) {
    }

    @Override
    public void e(io.sentry.z item, @NotNull io.sentry.k extra) {
    }
}
