package io.appmetrica.analytics.impl

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import dagger.hilt.EntryPoints
import eu.syvirel.app.app.command.UpdateLanguageBroadcastReceiver

/**
 * Hilt's base of the language-change receiver: before the first broadcast is handled, the receiver
 * gets its language manager from the application's component.
 */
abstract class UpdateLanguageBroadcastReceiverBase : BroadcastReceiver() {
    @Volatile
    private var injected = false

    override fun onReceive(context: Context, intent: Intent?) {
        if (!injected) {
            synchronized(this) {
                if (!injected) {
                    EntryPoints.get(context.applicationContext, Injector::class.java)
                        .injectUpdateLanguageBroadcastReceiver(this as UpdateLanguageBroadcastReceiver)
                    injected = true
                }
            }
        }
    }

    interface Injector {
        fun injectUpdateLanguageBroadcastReceiver(receiver: UpdateLanguageBroadcastReceiver)
    }
}
