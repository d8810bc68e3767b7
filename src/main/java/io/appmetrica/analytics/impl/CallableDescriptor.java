/*
 * Exposes a callable declaration's signature parts and the descriptors it overrides through
 * getters only. getUserData is generic, so a UserDataKey<V> yields a value already typed as V. The
 * list getters and getOriginal are marked non-null; the receivers and the return type are not.
 */
package io.appmetrica.analytics.impl;

import java.util.Collection;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface CallableDescriptor extends Annotated, VisibilityOwner, Overridable<CallableDescriptor> {

    public interface UserDataKey<V> {
    }

    @NotNull
    CallableDescriptor getOriginal();

    ReceiverParameter getDispatchReceiverParameter();

    ReceiverParameter getExtensionReceiverParameter();

    @NotNull
    List<ReceiverParameter> getContextReceiverParameters();

    @NotNull
    List<ValueParameter> getValueParameters();

    @NotNull
    List<TypeParameter> getTypeParameters();

    KotlinType getReturnType();

    boolean isSuspend();

    <V> V getUserData(UserDataKey<V> userDataKey);

    @NotNull
    Collection<? extends CallableDescriptor> getOverriddenDescriptors();
}
