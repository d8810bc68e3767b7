/*
 * Hides the view but keeps its layout space; the view must be an ImageView.
 */
package io.appmetrica.analytics.impl

import android.view.View
import android.widget.ImageView

internal class HideViewRunnable(private val view: View) : Runnable {
    override fun run() {
        (view as ImageView).visibility = View.INVISIBLE
    }
}
