/*
 * Base class for state trackers that are fed by a broadcast receiver. Subclasses supply the intent
 * filter and handle each intent, while start and stop register and unregister one shared receiver
 * on the application context. Call stopReceiving only after startReceiving, because Android throws
 * when unregistering a receiver that is not registered.
 */
package io.appmetrica.analytics.impl

import android.content.Context
import android.content.Intent
import android.content.IntentFilter

abstract class ReceiverObserver<T>(
    context: Context,
    logger: TaskExecutor,
) : StateTracker<T>(context, logger) {
    val receiver = TrackerBroadcastReceiver(this)

    abstract val intentFilter: IntentFilter

    abstract fun onReceive(intent: Intent)

    final override fun startReceiving() {
        AbstractLogger.getInstance().debug(LOG_TAG, "${javaClass.simpleName}: registering receiver")
        appContext.registerReceiver(receiver, intentFilter)
    }

    final override fun stopReceiving() {
        AbstractLogger.getInstance().debug(LOG_TAG, "${javaClass.simpleName}: unregistering receiver")
        appContext.unregisterReceiver(receiver)
    }
}
