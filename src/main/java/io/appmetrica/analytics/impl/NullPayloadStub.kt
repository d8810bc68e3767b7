package io.appmetrica.analytics.impl

/**
 * Passes no argument to InternalException.
 */
internal class NullPayloadStub : InternalException()
