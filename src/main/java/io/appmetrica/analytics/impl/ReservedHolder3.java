package io.appmetrica.analytics.impl;

/**
 * Empty class with no fields, methods or constructors of its own.
 */
public final class ReservedHolder3 {}
