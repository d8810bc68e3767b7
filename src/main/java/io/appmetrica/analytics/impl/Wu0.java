/*
 * Adds to Uu0 a method taking a non-null S51 item and a no-argument method e.
 */
package io.appmetrica.analytics.impl;

import org.jetbrains.annotations.NotNull;

public interface Wu0 extends Uu0 {
    void c(@NotNull S51 item);

    void e();
}
