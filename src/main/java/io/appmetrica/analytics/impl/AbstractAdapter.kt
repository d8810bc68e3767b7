package io.appmetrica.analytics.impl

/**
 * Declares no members, so subclasses implement all of Adapter themselves.
 */
internal abstract class AbstractAdapter : Adapter
