/*
 * Offers a Google Play in-app update for a ComponentActivity and reports each step to the
 * analytics tracker. suggestUpdateIfNeeded registers a result launcher, gets a lazily built shared
 * component under a class lock, and asks its session for update info once. When that task succeeds
 * it may start the update flow through the launcher, then registers an install-state listener
 * unless the activity is already destroyed. The listener and the onResume check both open the
 * install dialog when they see status 11, and onDestroy reports the panel closed and unregisters
 * the listener.
 */
package eu.syvirel.app.inappupdate

import android.app.Activity
import androidx.activity.ComponentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import io.appmetrica.analytics.impl.UpdatePanelShownEvent
import io.appmetrica.analytics.impl.UpdatePanelUpdateButtonClickedEvent
import io.appmetrica.analytics.impl.BM2
import io.appmetrica.analytics.impl.LM2
import io.appmetrica.analytics.impl.PlayInstallStateListener
import io.appmetrica.analytics.impl.Py
import io.appmetrica.analytics.impl.Qu2
import io.appmetrica.analytics.impl.UpdatePanelCancelButtonClickedEvent
import io.appmetrica.analytics.impl.Xv
import androidx.activity.result.contract.ActivityResultContracts
import io.appmetrica.analytics.impl.ScreenAnalyticsTracker
import io.appmetrica.analytics.impl.InstallUpdateDialog
import io.appmetrica.analytics.impl.UpdateStartedEvent
import io.appmetrica.analytics.impl.UpdatePanelClosedEvent

class GooglePlayInAppUpdater(
    private val appUpdateManager: InstallUpdateDialog,
    private val eventReporter: ScreenAnalyticsTracker,
) {
    fun suggestUpdateIfNeeded(activity: ComponentActivity) {
        // AndroidX requires registerForActivityResult before the activity reaches STARTED, so this
        // method must be called early, such as from onCreate. Only RESULT_CANCELED is reported, as
        // a cancel click; any other result code logs nothing.
        val resultLauncher = activity.registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
            if (result.resultCode == Activity.RESULT_CANCELED) eventReporter.a(UpdatePanelCancelButtonClickedEvent())
        }
        val applicationContext = activity.applicationContext
        // The update component is created once and shared afterwards
        val component = synchronized(Qu2::class.java) {
            if (Qu2.a_6 == null) {
                // The application context is passed rather than the activity, falling back to the
                // outer context if it is null.
                Qu2.a_6 = LM2(Xv(6, applicationContext.applicationContext ?: applicationContext))
            }
            Qu2.a_6
        }
        // The cast throws ClassCastException if o() returns anything other than a Py.
        val session = component.a.o() as Py
        // onResume reuses this one task, so each resume adds another success listener to it rather
        // than sending a new request.
        val appUpdateInfoTask = session.c()
        // A download that finishes while the app runs opens the install panel.
        val lifecycleListener = PlayInstallStateListener { installStatus ->
            if (installStatus == 11) {
                // The callback calls session.b() and then logs the button click; the shown event
                // below is logged right after the dialog call, not inside the callback.
                InstallUpdateDialog.a(activity) {
                    session.b()
                    eventReporter.a(UpdatePanelUpdateButtonClickedEvent("Google Play"))
                }
                eventReporter.a(UpdatePanelShownEvent("Google Play"))
            }
        }
        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.a == 2) {
                // The same BM2(0, false) values are used for this check and for session.d, so the
                // flow starts only with options that returned non-null here.
                if (appUpdateInfo.a(BM2(0, false)) != null) {
                    session.d(
                        appUpdateInfo,
                        resultLauncher,
                        BM2(0, false)
                    )
                    // Started is logged as soon as session.d returns, not when the launcher
                    // delivers a result.
                    eventReporter.a(UpdateStartedEvent("Google Play"))
                }
            }
            // The listener is registered whether or not the flow started, unless the activity is already destroyed; onDestroy removes it.
            if (activity.lifecycle.currentState != Lifecycle.State.DESTROYED) session.a(lifecycleListener)
        }
        activity.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                // Closed is logged on every destroy, including configuration changes, whether or
                // not a panel was shown.
                eventReporter.a(UpdatePanelClosedEvent("Google Play"))
                // This pairs with session.a in the success listener; if the task succeeded after
                // destruction, the DESTROYED check skipped registration.
                session.e(lifecycleListener)
                super.onDestroy(owner)
            }

            override fun onResume(owner: LifecycleOwner) {
                super.onResume(owner)
                appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
                    if (appUpdateInfo.b == 11) {
                        InstallUpdateDialog.a(activity) {
                            session.b()
                            eventReporter.a(UpdatePanelUpdateButtonClickedEvent("Google Play"))
                        }
                        eventReporter.a(UpdatePanelShownEvent("Google Play"))
                    }
                }
            }
        })
    }
}
