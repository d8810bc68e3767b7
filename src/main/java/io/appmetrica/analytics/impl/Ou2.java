/*
 * Empty final class with no members.
 */
package io.appmetrica.analytics.impl;

public final class Ou2 {}
