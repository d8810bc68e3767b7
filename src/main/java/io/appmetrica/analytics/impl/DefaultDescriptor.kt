package io.appmetrica.analytics.impl

/**
 * Adds nothing to SealedException.
 */
public class DefaultDescriptor : SealedException()
