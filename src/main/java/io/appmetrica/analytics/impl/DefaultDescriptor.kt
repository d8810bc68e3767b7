package io.appmetrica.analytics.impl

/**
 * Adds nothing to SealedException; passes it a null argument.
 */
public class DefaultDescriptor : SealedException(null)
