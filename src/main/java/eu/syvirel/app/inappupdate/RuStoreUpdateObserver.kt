/*
 * Ties an update prompt to the host activity's lifecycle. On each resume it passes a listener to
 * the update-info task. When that info shows install status 1, the listener opens the install
 * dialog and passes a shown event to eventReporter.b. The dialog's button calls the manager with
 * default options and passes a click event. On destroy it passes a closed event and removes
 * registrationKey from the manager's b collection.
 */
package eu.syvirel.app.inappupdate

import androidx.activity.ComponentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import io.appmetrica.analytics.impl.UpdatePanelShownEvent
import io.appmetrica.analytics.impl.InstallStateUpdateListener
import io.appmetrica.analytics.impl.UpdatePanelUpdateButtonClickedEvent
import io.appmetrica.analytics.impl.KH0
import io.appmetrica.analytics.impl.KV1
import io.appmetrica.analytics.impl.LG1
import io.appmetrica.analytics.impl.AppUpdateManager
import io.appmetrica.analytics.impl.InstallUpdateDialog
import io.appmetrica.analytics.impl.RuStoreUpdateDependencies
import io.appmetrica.analytics.impl.UpdatePanelClosedEvent
import ru.rustore.sdk.appupdate.model.AppUpdateInfo
import ru.rustore.sdk.appupdate.model.AppUpdateOptions

class RuStoreUpdateObserver(
    private val updateInfoTask: LG1<AppUpdateInfo>,
    private val eventReporter: RuStoreUpdateDependencies,
    private val hostActivity: ComponentActivity,
    private val observerRegistry: AppUpdateManager,
    private val registrationKey: InstallStateUpdateListener,
) : DefaultLifecycleObserver {

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Only a downloaded update (install status 1) opens the install panel and sends its event.
        val listener = KH0<AppUpdateInfo> { info ->
            if (info.installStatus == 1) {
                // The manager must be a KV1 instance, or the cast throws when the button is
                // pressed.
                InstallUpdateDialog.a(hostActivity) {
                    (observerRegistry as KV1).a(AppUpdateOptions.Builder().build())
                    eventReporter.b.a(UpdatePanelUpdateButtonClickedEvent("RuStore"))
                }
                eventReporter.b.a(UpdatePanelShownEvent("RuStore"))
            }
        }

        // A new listener is passed on every resume, so the check repeats each time the activity
        // returns.
        updateInfoTask.a(listener)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // The closed event is sent on every destroy, whether or not the panel was shown.
        eventReporter.b.a(UpdatePanelClosedEvent("RuStore"))
        (observerRegistry as KV1).b.remove(registrationKey)

        super.onDestroy(owner)
    }
}

/** The name under which the launcher activity creates this observer. */
typealias `RuStoreInAppUpdater$suggestUpdateIfNeeded$2` = RuStoreUpdateObserver
