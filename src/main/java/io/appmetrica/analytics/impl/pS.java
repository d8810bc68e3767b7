/*
 * Declares one lookup that turns a non-null BS input into an oS.
 */
package io.appmetrica.analytics.impl;

import org.jetbrains.annotations.NotNull;

public interface pS {

    oS get(@NotNull BS input);
}
