/*
 * Declaration whose access level is read through getVisibility, annotated never null.
 */
package io.appmetrica.analytics.impl;

import org.jetbrains.annotations.NotNull;

public interface VisibilityOwner extends DeclarationDescriptor {
    @NotNull
    AccessLevel getVisibility();
}
