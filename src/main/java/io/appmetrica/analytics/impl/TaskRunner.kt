/*
 * Runnable that picks one action by taskId and casts payload and target to whatever that action
 * needs: refreshing a places view model, notifying a listener, preparing and processing app
 * metadata, reading a setting into a waiting AtomicReference, sending consent settings, or running
 * a task under a serial executor. Passing the wrong types fails with ClassCastException only when
 * run executes.
 */
package io.appmetrica.analytics.impl

import android.os.RemoteException
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.viewModelScope
import eu.syvirel.app.ui.main.places.PlacesFragment
import java.util.concurrent.atomic.AtomicReference
import ru.belkacar.belkacar.R

class TaskRunner(
    @JvmField val taskId: Int,
    @JvmField val payload: Any?,
    @JvmField val target: Any?
) : Runnable {

    /**
     * The flag argument is ignored; the other three are reordered into the primary constructor.
     */
    constructor(target: Any?, payload: Any?, taskId: Int, flag: Boolean) : this(taskId, payload, target)

    override fun run() {
        when (taskId) {
            0 -> {
                val fragment = target as PlacesFragment
                val viewModel = fragment.viewModel
                val key = PlacesFragment.PLACES_KEY
                val tab = fragment.selectedTab
                CoroutineBuilders.launch(viewModel.viewModelScope, null, null, z71(viewModel, key, tab, null), 3)
                (payload as ConstraintLayout).setBackgroundResource(R.drawable.bg_bottom_sheet_background)
            }
            1 -> {
                val holder = payload as ListenerHolder
                val notifier = target as ListenerHolder.Notifier
                val listener = holder.listener
                if (listener != null) {
                    notifier.onNotify(listener)
                }
            }
            2 -> {
                val task = target as MeasurementTask
                task.service.ensureStarted()
                val service = task.service
                ServiceChecks.checkService(service)
                val metadata = payload as AppMetadata
                Preconditions2.checkNotNull(metadata.packageName)
                service.prepare(metadata)
                service.process(metadata)
            }
            // Locks the reference itself so that notify is legal, and notifies in finally so a
            // waiting thread wakes even when reading the setting throws.
            3 -> synchronized(payload as AtomicReference<*>) {
                try {
                    @Suppress("UNCHECKED_CAST")
                    val reference = payload as AtomicReference<Any?>
                    val state = (target as StateHolder).state as MeasurementState
                    reference.set(state.settings.getValue(state.appInfo().appId(), SettingFlags.CURRENT))
                } finally {
                    (payload as Object).notify()
                }
            }
            4 -> {
                val metadata = payload as AppMetadata
                val client = target as ServiceClient
                val service = client.service
                // With no bound service the request is only logged; a RemoteException while
                // sending is logged too, and onRequestSent runs only after a successful send.
                if (service == null) {
                    client.logger().error.log("Failed to send consent settings to service")
                } else {
                    try {
                        service.sendConsentSettings(metadata)
                        client.onRequestSent()
                    } catch (e: RemoteException) {
                        client.logger().error.logException(e, "Failed to send consent settings to the service")
                    }
                }
            }
            else -> {
                val executor = payload as SerialExecutor
                // Claims the executor for this thread; the check fails if another run has not yet
                // released it.
                Preconditions2.checkState(executor.activeThread.getAndSet(Thread.currentThread()) == null)
                val runnable = target as Runnable
                try {
                    runnable.run()
                } catch (e: Throwable) {
                    // On failure the executor is still released and advanced, and any cleanup
                    // error is attached as suppressed so the task's own exception is rethrown.
                    try {
                        executor.activeThread.set(null)
                        executor.scheduleNext()
                    } catch (e1: Throwable) {
                        e.addSuppressed(e1)
                    }
                    throw e
                }
                // On success the same release runs: clear the active thread, then schedule the
                // next task.
                executor.activeThread.set(null)
                executor.scheduleNext()
            }
        }
    }
}
