/*
 * Runnable that shows or hides the radar fragment's panel. It sets isReady to visible and picks a
 * sheet elevation when visible or a screen elevation when hidden. It then updates the panel's
 * visibility, its Y offset taken from anchorView, and a 64 dp top inset.
 */
package io.appmetrica.analytics.impl

import android.view.View
import android.widget.FrameLayout
import eu.syvirel.app.ui.main.radar.RadarFragment

class RadarPanelShowRunnable(
    layout: FrameLayout,
    val fragment: RadarFragment,
    val visible: Boolean,
    val anchorView: View
) : Runnable {
    override fun run() {
        with(fragment) {
            isReady = visible
            val elevation = when (visible) {
                true -> RadarPanel.Elevation.Sheet(0)
                else -> RadarPanel.Elevation.Screen(123)
            }
            // update runs only when panel is non-null, while isReady is set either way.
            panel?.update(
                elevation = elevation,
                visibility = if (visible) View.VISIBLE else View.INVISIBLE,
                cityTrafficAdviceY = anchorView.y.toInt(),
                topInset = 64.dp
            )
        }
    }
}
