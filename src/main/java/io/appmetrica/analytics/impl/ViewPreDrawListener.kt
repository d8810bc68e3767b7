/*
 * Holds back drawing of a view while the splash helper's listener says to wait, then unregisters
 * itself and lets drawing proceed.
 */
package io.appmetrica.analytics.impl

import android.view.View
import android.view.ViewTreeObserver

class ViewPreDrawListener(
    private val holder: SplashScreenHelper,
    private val view: View,
) : ViewTreeObserver.OnPreDrawListener {

    override fun onPreDraw(): Boolean {
        if (holder.listener.shouldWait()) {
            // Returning false cancels this draw pass, so the check runs again before the next one.
            return false
        } else {
            view.viewTreeObserver.removeOnPreDrawListener(this)
            return true
        }
    }
}
