package io.appmetrica.analytics.impl

/**
 * Adds no state or behaviour to SealedException.
 */
internal class NullDefaultWrapper : SealedException() {
}
