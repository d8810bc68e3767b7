package io.appmetrica.analytics.impl

/**
 * Passes null to the SealedException constructor and adds no state.
 */
public class DefaultCarOptionFilter : SealedException(null)
