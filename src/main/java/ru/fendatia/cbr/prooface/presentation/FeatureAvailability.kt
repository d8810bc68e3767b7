/*
 * Reports capture availability from a fresh probe, treating a null answer as unavailable.
 */
package ru.fendatia.cbr.prooface.presentation

import ru.fendatia.cbr.core.common.AvailabilityProbe

object FeatureAvailability {
    fun isCaptureAvailable(): Boolean = AvailabilityProbe().isAvailable() ?: false
}
