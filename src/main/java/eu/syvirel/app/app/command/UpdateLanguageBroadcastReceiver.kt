/*
 * Broadcast receiver that lets its base class handle each broadcast first, then calls the language
 * manager, which must be set before onReceive or access throws.
 */
package eu.syvirel.app.app.command

import android.content.Context
import android.content.Intent
import io.appmetrica.analytics.impl.LanguageManager
import io.appmetrica.analytics.impl.UpdateLanguageBroadcastReceiverBase

class UpdateLanguageBroadcastReceiver : UpdateLanguageBroadcastReceiverBase() {

    lateinit var languageManager: LanguageManager

    override fun onReceive(context: Context, intent: Intent?) {
        super.onReceive(context, intent)
        languageManager.c()
    }
}
