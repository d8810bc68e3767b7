/*
 * Immutable response with a disable duration in seconds and a verification key, usable as a
 * ChatElement.
 */
package io.appmetrica.analytics.impl

internal data class PstatsResponseEntity(
    val disableDurationSec: Int,
    val verificationKey: String,
) : ChatElement
