/*
 * Self-typed Comparable that also exposes two kind values and an active flag.
 */
package io.appmetrica.analytics.impl;

public interface ComparableEntity<T extends ComparableEntity<T>> extends Comparable<T> {

    PrimaryKind getPrimary();

    SecondaryKind getSecondary();

    boolean isActive();
}
