/*
 * Drives a RadarFragment's panels from RadarViewModel state. One instance either logs an event if
 * the panel is expanded, or takes a State and shows the matching panel while hiding the rest. Most
 * states call onPanelChanged, set text and switch visibility. Expanded, Details and Info queue a
 * RadarPanelShowRunnable on the container with OneShotPreDrawListener, so it runs once just before
 * the next draw, after layout. Every path returns Unit.
 */
package io.appmetrica.analytics.impl

import android.view.View
import android.widget.FrameLayout
import androidx.core.view.OneShotPreDrawListener
import eu.syvirel.app.ui.main.radar.RadarFragment
import eu.syvirel.app.ui.main.radar.RadarViewModel

// Mode 0 logs the expansion of the settings panel; any other mode renders the given panel state.
class RadarStateObserver(val fragment: RadarFragment, val mode: Int) : Function1<Any?, Any> {

  /**
   * In mode 0, p1 is ignored. In other modes it must be a RadarViewModel.State, or the cast throws
   * ClassCastException.
   */
  override fun invoke(p1: Any?): Any {
    when (mode) {
        0 -> {
            val viewModel = fragment.viewModel
            // The check reads the view model's current value, not p1, so the event is logged only
            // if the panel is expanded at call time.
            if (viewModel.panelState.value is RadarViewModel.State.Expanded) {
                viewModel.analytics.logEvent("radar_stg_expanded")
            }
            return Unit
        }
        else -> {
            val state = p1 as RadarViewModel.State
            when (state) {
                // Both listeners go on the same container and run once, in the order added, before
                // the next draw. Unlike the other branches, this one neither calls onPanelChanged
                // nor changes panel visibility.
                RadarViewModel.State.Expanded -> {
                    val content: View = fragment.binding.expandedPanel.content
                    val container: FrameLayout = fragment.binding.container
                    OneShotPreDrawListener.add(container, RadarPanelShowRunnable(container, fragment, false, content))
                    val expandContainer: FrameLayout = fragment.binding.container
                    OneShotPreDrawListener.add(expandContainer, RadarExpandRunnable(expandContainer, fragment))
                }
                RadarViewModel.State.Hidden -> {
                    fragment.viewModel.onPanelChanged()
                    // Sending null clears any code handed to the host by an earlier Info state. If
                    // callbacks is null, nothing is sent.
                    fragment.callbacks?.onCodeReceived(null)
                    fragment.binding.hiddenPanel.root.show()
                    fragment.binding.detailsPanel.root.hide()
                    fragment.binding.infoPanel.root.hide()
                    fragment.binding.sideView.hide()
                    fragment.binding.bottomView.hide()
                    fragment.binding.overlayView.hide()
                    fragment.binding.expandedPanel.root.hide()
                }
                is RadarViewModel.State.Details -> {
                    val title = state.title
                    fragment.viewModel.onPanelChanged()
                    fragment.binding.detailsPanel.title.text = title
                    fragment.binding.detailsPanel.subtitle.text = state.subtitle
                    fragment.binding.hiddenPanel.root.hide()
                    fragment.binding.detailsPanel.root.show()
                    fragment.binding.infoPanel.root.hide()
                    fragment.binding.sideView.hide()
                    fragment.binding.bottomView.hide()
                    fragment.binding.overlayView.hide()
                    fragment.binding.expandedPanel.root.hide()
                    val hideOnBack: View = fragment.binding.detailsPanel.content
                    val container: FrameLayout = fragment.binding.container
                    OneShotPreDrawListener.add(container, RadarPanelShowRunnable(container, fragment, false, hideOnBack))
                }
                is RadarViewModel.State.Info -> {
                    val item = state.item
                    fragment.viewModel.onPanelChanged()
                    // Info is the only branch that sends a non-null code to the host.
                    fragment.callbacks?.onCodeReceived(item.code)
                    fragment.binding.infoPanel.name.text = item.name
                    fragment.binding.infoPanel.address.text = item.address
                    fragment.binding.hiddenPanel.root.hide()
                    fragment.binding.detailsPanel.root.hide()
                    fragment.binding.infoPanel.root.show()
                    fragment.binding.sideView.hide()
                    fragment.binding.bottomView.hide()
                    fragment.binding.overlayView.hide()
                    fragment.binding.expandedPanel.root.hide()
                    fragment.setCorrectTextForButtons2(false)
                    val hideOnBack: View = fragment.binding.infoPanel.content
                    val container: FrameLayout = fragment.binding.container
                    // Info passes true as the third runnable argument, where Expanded and Details
                    // pass false.
                    OneShotPreDrawListener.add(container, RadarPanelShowRunnable(container, fragment, true, hideOnBack))
                }
                else -> throw NoWhenBranchMatchedException()
            }
            return Unit
        }
    }
  }
}
