/*
 * Maps each LogicalOperator ordinal to a small switch case number: AND is 1, NOT is 2 and OR is 3,
 * and any unset slot stays 0.
 */
package io.appmetrica.analytics.impl;

public final class LogicalOperatorSwitchMap {
    public static final int[] $SwitchMap$io$appmetrica$analytics$impl$LogicalOperator = new int[LogicalOperator.values().length];

    static {
        // Each assignment has its own NoSuchFieldError catch, so a missing constant leaves only
        // its own slot at 0.
        try {
            $SwitchMap$io$appmetrica$analytics$impl$LogicalOperator[LogicalOperator.AND.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$io$appmetrica$analytics$impl$LogicalOperator[LogicalOperator.NOT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$io$appmetrica$analytics$impl$LogicalOperator[LogicalOperator.OR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
