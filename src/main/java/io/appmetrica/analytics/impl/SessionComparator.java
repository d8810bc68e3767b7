/*
 * Shared two-argument function that casts both arguments to DeclarationDescriptor and always
 * returns false; an argument of another type makes the cast throw ClassCastException.
 */
package io.appmetrica.analytics.impl;

import kotlin.jvm.functions.Function2;

public final class SessionComparator implements Function2 {
    public static final SessionComparator INSTANCE = new SessionComparator();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        DeclarationDescriptor declarationDescriptor = (DeclarationDescriptor) obj;
        DeclarationDescriptor declarationDescriptor2 = (DeclarationDescriptor) obj2;
        return Boolean.FALSE;
    }
}
