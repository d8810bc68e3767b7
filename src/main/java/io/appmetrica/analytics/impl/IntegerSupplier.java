package io.appmetrica.analytics.impl;

/**
 * Supplies a boxed Integer, so null is a possible value.
 */
public abstract class IntegerSupplier {
   public abstract Integer getValue();
}
