package io.appmetrica.analytics.impl

/**
 * Always passes null to InternalException.
 */
internal class NullParentHolder : InternalException(null)
