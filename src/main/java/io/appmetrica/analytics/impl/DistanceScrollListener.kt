/*
 * Logs an analytics event through the fragment's view model each time the watched list comes to
 * rest. Other scroll states, such as dragging or settling, log nothing.
 */
package io.appmetrica.analytics.impl

import androidx.recyclerview.widget.RecyclerView
import eu.syvirel.app.ui.main.calculator.CalculatorFragment

class DistanceScrollListener(private val fragment: CalculatorFragment) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            fragment.viewModel.analytics.logEvent("ofcap_distance_scrl")
        }
    }
}
