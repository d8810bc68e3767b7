/*
 * Declares a callable descriptor that also reports its Kotlin type.
 */
package io.appmetrica.analytics.impl;

import org.jetbrains.annotations.NotNull;

public interface Typed
extends CallableDescriptor {
    @NotNull
    public KotlinType getType();
}
