/*
 * Suspend callable that delegates straight to the radar view model's loadRadar.
 */
package io.appmetrica.analytics.impl

import eu.syvirel.app.ui.main.radar.RadarViewModel

class LoadRadarContinuation(private val owner: RadarViewModel) {
  suspend operator fun invoke() = owner.loadRadar()
}
