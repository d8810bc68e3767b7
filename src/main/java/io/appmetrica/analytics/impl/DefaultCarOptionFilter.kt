package io.appmetrica.analytics.impl

/**
 * Calls the SealedException constructor and adds no state.
 */
public class DefaultCarOptionFilter : SealedException()
