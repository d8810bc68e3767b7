/*
 * Watches a view group's children for a SplashScreenView being added. When one appears, it
 * computes the system window insets of the splash view's root into a rect spanning the full int
 * range. It then clears the decor view's hierarchy listener, so no more child additions are
 * reported. Removals are ignored.
 */
package io.appmetrica.analytics.impl

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.window.SplashScreenView

import eu.syvirel.app.ui.primary.PrimaryActivity

class SplashScreenListener(
    val owner: PreDrawOwner,
    val activity: PrimaryActivity
) : ViewGroup.OnHierarchyChangeListener {
    override fun onChildViewAdded(parent: View?, child: View?) {
        if (child is SplashScreenView) {
            val insets = WindowInsetsHelper.newInsetsBuilder().build()
            val rect = Rect(Int.MIN_VALUE, Int.MIN_VALUE, Int.MAX_VALUE, Int.MAX_VALUE)
            if (insets === child.rootView.computeSystemWindowInsets(insets, rect)) {
                rect.isEmpty
            }

            (activity.window.decorView as ViewGroup)
                .setOnHierarchyChangeListener(null)
        }
    }

    override fun onChildViewRemoved(parent: View?, child: View?) = Unit
}
