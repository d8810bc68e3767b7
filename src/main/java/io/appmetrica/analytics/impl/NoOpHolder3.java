/*
 * Final class with no members, state or behavior.
 */
package io.appmetrica.analytics.impl;

public final class NoOpHolder3 {}
