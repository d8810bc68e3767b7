/*
 * Passes the source and value through the shared static helper b and hands the combined result to
 * the superclass constructor.
 */
package io.appmetrica.analytics.impl;

import org.jetbrains.annotations.NotNull;

public final class Yd extends L2 {

    @NotNull
    public static final Xd b = new Xd();

    public Yd(@NotNull Q9 source, @NotNull Object value) {
        super(Xd.a(b, source, value));
    }
}
