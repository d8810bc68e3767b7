/*
 * Describes a function declaration through boolean modifier queries, links to its original and
 * initial signature descriptors, type substitution, and a CopyBuilder for making altered copies.
 * The builder's setters return a builder so calls can be chained, and build finishes with a
 * descriptor of the builder's type D.
 */
package io.appmetrica.analytics.impl;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface FunctionDescriptor extends Annotations {

    boolean hasStableParameterNames();

    @NotNull
    FunctionDescriptor.CopyBuilder<? extends FunctionDescriptor> newCopyBuilder();

    boolean isActual();

    @NotNull
    FunctionDescriptor getOriginal();

    FunctionDescriptor substitute(@NotNull TypeConstructor substitutor);

    FunctionDescriptor getInitialSignatureDescriptor();

    boolean isInfix();

    boolean isInline();

    boolean isOperator();

    boolean isSuspend();

    boolean isTailrec();

    /**
     * Most setters keep the type parameter D. setOwner, withLists, setDropOriginal,
     * setHiddenEverywhere and setConfig return the raw CopyBuilder, so a chain that passes through
     * them loses D unless it is cast back.
     */
    interface CopyBuilder<D extends FunctionDescriptor> {
        @NotNull
        CopyBuilder<D> setRecords(@NotNull List<RentalRecord> records);

        @NotNull
        CopyBuilder<D> setReturnType(@NotNull KotlinType type);

        @NotNull
        CopyBuilder<D> setName(@NotNull Name name);

        @NotNull
        CopyBuilder setOwner(@NotNull Declaration owner);

        @NotNull
        CopyBuilder<D> setSignatureChange();

        @NotNull
        CopyBuilder withLists(@NotNull EmptyLists lists);

        @NotNull
        CopyBuilder<D> setSubstitution(@NotNull TypeSubstitution substitution);

        @NotNull
        CopyBuilder setDropOriginal();

        @NotNull
        CopyBuilder<D> setPreserveSource();

        D build();

        @NotNull
        CopyBuilder<D> setAccessLevel(@NotNull AccessLevel accessLevel);

        @NotNull
        CopyBuilder<D> setModality(@NotNull Modality modality);

        @NotNull
        CopyBuilder setHiddenEverywhere();

        @NotNull
        CopyBuilder<D> setHiddenForClash();

        @NotNull
        CopyBuilder<D> setKey(@NotNull Annotations.Key key);

        @NotNull
        CopyBuilder<D> setItems(@NotNull ItemSet items);

        @NotNull
        CopyBuilder setConfig(ConfigBuilder2 configBuilder);

        @NotNull
        CopyBuilder<D> setReceiverParameter(ReceiverParameter receiverParameter);

        @NotNull
        CopyBuilder<D> setCopyOverrides();
    }
}
