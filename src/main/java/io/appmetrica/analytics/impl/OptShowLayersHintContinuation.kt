/*
 * Shows the layers hint only when preferences record it as unshown and the user's features enable
 * it, then records it as shown.
 */
package io.appmetrica.analytics.impl

class OptShowLayersHintContinuation(
    private val presenter: RentPresenter,
    private val body: UserEntity,
) {
    fun run() {
        if (!presenter.resources.preferences.isLayersHintShown() && body.features.isLayersHintEnabled()) {
            presenter.view?.showLayersHint()
            // Recorded as shown even when the view is null, so the hint can be skipped without
            // ever appearing.
            presenter.resources.preferences.setLayersHintShown()
        }
    }
}
