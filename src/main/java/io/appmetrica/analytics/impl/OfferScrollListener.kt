/*
 * Records an analytics event when the calculator's offer list stops scrolling.
 */
package io.appmetrica.analytics.impl

import androidx.recyclerview.widget.RecyclerView
import eu.syvirel.app.ui.main.calculator.CalculatorFragment

class OfferScrollListener(val fragment: CalculatorFragment) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(rv: RecyclerView, newState: Int) {
        // 0 is RecyclerView.SCROLL_STATE_IDLE, so the event fires each time a scroll comes to
        // rest, not while dragging or settling.
        if (newState == 0) {
            fragment.viewModel.analytics.logEvent("ofcap_time_scrl")
        }
    }
}
