/*
 * Empty final class with no fields or methods.
 */
package io.appmetrica.analytics.impl;

public final class mq2 {}
