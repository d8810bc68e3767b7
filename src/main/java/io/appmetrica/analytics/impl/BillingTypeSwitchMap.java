/*
 * Maps BillingType ordinals to case numbers for switches over billing types. Only LIBRARY_V6 gets
 * case 1; every other type stays at 0.
 */
package io.appmetrica.analytics.impl;

import io.appmetrica.analytics.billinginterface.internal.BillingType;

public abstract class BillingTypeSwitchMap {

    public static final int[] $SwitchMap$io$appmetrica$analytics$billinginterface$internal$BillingType;

    static {
        int[] ordinals = new int[BillingType.values().length];
        ordinals[BillingType.LIBRARY_V6.ordinal()] = 1;
        $SwitchMap$io$appmetrica$analytics$billinginterface$internal$BillingType = ordinals;
    }
}
