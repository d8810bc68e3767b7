package io.appmetrica.analytics.impl

import android.app.Activity
import android.view.View
import android.view.ViewTreeObserver

/**
 * The launch splash screen as the launcher activity installs it ([a]) before its content: it
 * stays on screen, the content's drawing held back, while the condition given to [b] holds.
 */
open class LaunchSplashScreen(val activity: Activity) {

    open fun a() = Unit

    fun b(keepOnScreen: () -> Boolean) {
        val content = activity.findViewById<View>(android.R.id.content)!!
        content.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                if (keepOnScreen()) return false
                content.viewTreeObserver.removeOnPreDrawListener(this)
                return true
            }
        })
    }
}

/** The splash screen from API 31, which the system draws from the launch theme. */
class sB1(activity: Activity) : LaunchSplashScreen(activity)
