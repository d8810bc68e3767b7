/*
 * Serves two radar-screen click handlers from one Function0 class, with the handler chosen by the
 * id given at construction. Id 0 starts a search through the view model, and any other id closes
 * the current panel.
 */
package io.appmetrica.analytics.impl

import eu.syvirel.app.ui.main.radar.RadarFragment
import eu.syvirel.app.ui.main.radar.RadarViewModel

class KotlinLambda(
    private val fragment: RadarFragment,
    private val id: Int,
) : Function0<Unit> {

    override fun invoke() {
        when (id) {
            0 -> with(fragment) {
                viewModel.onSearchClicked()
            }

            else -> with(fragment) {
                with(viewModel) {
                    // The close event name depends on the screen state. States other than these
                    // three log nothing.
                    val closeEvent: String? = when (state.value) {
                        is RadarViewModel.State.InSearch -> "radar_search_close_btn_clk"
                        is RadarViewModel.State.Forbidden -> "radar_forbidden_close_btn_clk"
                        RadarViewModel.State.InRadarSettings -> "radar_stg_close_btn_clk"
                        else -> null
                    }
                    when (closeEvent) {
                        null -> {}
                        else -> analyticsTracker.log(eventName = closeEvent)
                    }
                }
                // The panels are hidden and map interaction is re-enabled in every state, after
                // any logging.
                binding.radarSettingsContainer.hide()
                binding.radarSearchBackButton.hide()
                // This step is skipped when the fragment has no map fragment.
                mapFragment?.enableUserInteractions(true)
            }
        }
    }
}
