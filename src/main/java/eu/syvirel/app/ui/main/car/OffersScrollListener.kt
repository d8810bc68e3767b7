/*
 * Reports an analytics event whenever the offers row, and only that view by its id, comes to rest
 * after scrolling.
 */
package eu.syvirel.app.ui.main.car

import ru.belkacar.belkacar.R

class OffersScrollListener(private val fragment: CarFragment) :
    OffersScrollView.OnScrollStoppedListener {

    override fun onScrollStopped(view: OffersScrollView) {
        // Other scroll views sharing this listener report nothing.
        if (view.id == R.id.offers_container) {
            fragment.viewModel.analytics.b("rc_pan_expanded_offers_scroll")
        }
    }
}
