/*
 * Maps each ComparisonOperator constant, by its ordinal, to a fixed case number from 1 to 8, so a
 * switch over the enum can index this array instead of the constants. The array is sized from
 * values() at class load, and each slot is filled in its own try block.
 */
package io.appmetrica.analytics.impl;

public final class ComparisonOpSwitchMap {
    /**
     * Any constant not assigned below keeps 0, the int default.
     */
    public static final int[] $SwitchMap$io$appmetrica$analytics$impl$ComparisonOperator =
            new int[ComparisonOperator.values().length];

    static {
        // A NoSuchFieldError, raised when the loaded enum lacks this constant, is swallowed so the
        // remaining entries still get filled in.
        try {
            $SwitchMap$io$appmetrica$analytics$impl$ComparisonOperator[ComparisonOperator.EQUALS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$io$appmetrica$analytics$impl$ComparisonOperator[ComparisonOperator.GREATER_THAN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$io$appmetrica$analytics$impl$ComparisonOperator[ComparisonOperator.GREATER_THAN_EQUALS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$io$appmetrica$analytics$impl$ComparisonOperator[ComparisonOperator.IDENTITY_EQUALS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$io$appmetrica$analytics$impl$ComparisonOperator[ComparisonOperator.IDENTITY_NOT_EQUALS.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$io$appmetrica$analytics$impl$ComparisonOperator[ComparisonOperator.LESS_THAN.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$io$appmetrica$analytics$impl$ComparisonOperator[ComparisonOperator.LESS_THAN_EQUALS.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$io$appmetrica$analytics$impl$ComparisonOperator[ComparisonOperator.NOT_EQUALS.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
    }
}
