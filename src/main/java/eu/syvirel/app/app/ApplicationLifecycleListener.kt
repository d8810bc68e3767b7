/*
 * Lifecycle observer that, on each onStart, first calls the injected in-app event service and then
 * records the current wall-clock time in lastStartMillis.
 */
package eu.syvirel.app.app

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import inapp.InAppEventServices

class ApplicationLifecycleListener(private val inAppEventServices: InAppEventServices) :
    DefaultLifecycleObserver {

    var lastStartMillis: Long? = null

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        inAppEventServices.a()
        lastStartMillis = System.currentTimeMillis()
    }
}
