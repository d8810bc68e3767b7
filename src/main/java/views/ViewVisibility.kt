/*
 * Shows or hides a view. Hiding uses GONE, so the view frees its layout space.
 */
package views

import android.view.View

object ViewVisibility {
    fun show(view: View) {
        view.visibility = View.VISIBLE
    }

    fun hide(view: View) {
        view.visibility = View.GONE
    }
}
