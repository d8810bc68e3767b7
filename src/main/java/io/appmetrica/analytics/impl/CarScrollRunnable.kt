/*
 * When run, scrolls the fragment to the y offset of binding.scrollTarget through its
 * scrollAnimator, if one is present. It then reports a scroll position to the view model, tagged
 * with CarFragment.TAG. Mode 0 uses the animator's default arguments. Any other mode asks for a
 * custom style, flags 4 and a smooth scroll. The reported position is the same in both branches.
 */
package io.appmetrica.analytics.impl

import androidx.core.widget.NestedScrollView

import eu.syvirel.app.ui.main.car.CarFragment

internal class CarScrollRunnable(
    view: NestedScrollView,
    private val fragment: CarFragment,
    private val mode: Int,
) : Runnable {

    override fun run() = with(fragment) {
        when (mode) {
            0 -> {
                scrollAnimator?.animate(targetY = binding.scrollTarget.y.toInt())

                // The reported value is the target's offset plus half the content height; for
                // example, a target at y 400 with content 200 high reports 500.
                viewModel.updateScrollPosition(
                    binding.scrollTargetContent.height / 2 + binding.scrollTarget.y.toInt(),
                    CarFragment.TAG
                )
            }

            else -> {
                scrollAnimator?.animate(
                    style = ScrollAnimator.Style.Custom(127),
                    flags = 4,
                    targetY = binding.scrollTarget.y.toInt(),
                    smooth = true,
                )

                viewModel.updateScrollPosition(
                    binding.scrollTargetContent.height / 2 + binding.scrollTarget.y.toInt(),
                    CarFragment.TAG
                )
            }
        }
    }
}
