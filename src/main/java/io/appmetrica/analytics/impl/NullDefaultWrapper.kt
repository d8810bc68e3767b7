package io.appmetrica.analytics.impl

/**
 * Passes null to SealedException and adds no state or behaviour.
 */
internal class NullDefaultWrapper : SealedException(null) {
}
