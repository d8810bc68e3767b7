package io.appmetrica.analytics.impl;

/**
 * Empty class with no fields or methods.
 */
public final class Placeholder {}
