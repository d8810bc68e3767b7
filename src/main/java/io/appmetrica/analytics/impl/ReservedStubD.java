package io.appmetrica.analytics.impl;

/**
 * Empty final class with no members or behaviour defined.
 */
public final class ReservedStubD {
}
