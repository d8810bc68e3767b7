/*
 * Interface for a named, annotated declaration that exposes its original, its container, and
 * visitor dispatch with data supplied by the caller.
 */
package io.appmetrica.analytics.impl;

import org.jetbrains.annotations.NotNull;

public interface DeclarationDescriptor extends Annotated {

    @NotNull
    DeclarationDescriptor getOriginal();

    DeclarationDescriptor getContainingDeclaration();

    @NotNull
    Name getName();

    <R, D> R accept(DescriptorVisitor<R, D> visitor, D data);
}
