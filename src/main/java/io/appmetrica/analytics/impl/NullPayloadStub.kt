package io.appmetrica.analytics.impl

/**
 * Passes null to InternalException.
 */
internal class NullPayloadStub : InternalException(null)
