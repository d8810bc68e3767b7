/*
 * Lookup table from ProductType ordinals to case numbers for switch statements: INAPP maps to 1,
 * SUBS to 2 and any other constant to 0.
 */
package io.appmetrica.analytics.impl;

import io.appmetrica.analytics.billinginterface.internal.ProductType;

public abstract class ProductTypeSwitchMap {
    public static final int[] $SwitchMap$io$appmetrica$analytics$billinginterface$internal$ProductType = new int[ProductType.values().length];

    static {
        // Each entry is guarded on its own, so a NoSuchFieldError for one constant is swallowed
        // and leaves that slot 0 while the other is still filled.
        try {
            $SwitchMap$io$appmetrica$analytics$billinginterface$internal$ProductType[ProductType.INAPP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$io$appmetrica$analytics$billinginterface$internal$ProductType[ProductType.SUBS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
