/*
 * Records a forced scroll event on the fragment's screen tracker, then asks its view model to
 * scroll, tagged with CarFragment.TAG.
 */
package io.appmetrica.analytics.impl

import androidx.core.widget.NestedScrollView
import eu.syvirel.app.ui.main.car.CarFragment

class CarScrollRunnable2(
    view: NestedScrollView,
    val fragment: CarFragment
) : Runnable {

    override fun run() {
        fragment.screenTracker?.update(ScreenTracker.Event.Scroll(127), force = true)

        val viewModel = fragment.viewModel
        val tag = CarFragment.TAG
        val anchorY = fragment.binding.targetView.y.toInt()
        // The target is targetView's y plus half of targetChild's height, so y 400 with height 200
        // gives 500.
        viewModel.scrollTo(
            fragment.binding.targetChild.height / 2 + anchorY,
            tag
        )
    }
}
