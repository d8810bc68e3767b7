/*
 * Passes an unwrapped type and an original value to its superclass, and only adds a toString that
 * labels the type as transient.
 */
package io.appmetrica.analytics.impl;

public final class TransientBinding extends AbstractTypedValue {
    public TransientBinding(KotlinType unwrappedType, TypedValue original) {
        super(unwrappedType, original);
    }

    @Override
    public String toString() {
        return "{Transient} : " + getType();
    }
}
