/*
 * Holds back drawing of a view while the owner's wait list is waiting.
 */
package io.appmetrica.analytics.impl

import android.view.View
import android.view.ViewTreeObserver

class DrawWaitListener(
    val owner: PreDrawOwner,
    val view: View
) : ViewTreeObserver.OnPreDrawListener {
    override fun onPreDraw(): Boolean {
        // Returning false cancels this draw pass. Once waiting ends, the listener removes itself
        // and lets drawing continue.
        return if (owner.waitList.isWaiting) {
            false
        } else {
            view.viewTreeObserver
                .removeOnPreDrawListener(this)
            true
        }
    }
}
