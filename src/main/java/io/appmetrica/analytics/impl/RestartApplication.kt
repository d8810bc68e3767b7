/*
 * Command that restarts the app: on the IO dispatcher it takes the package's launch intent, starts
 * it as a fresh task, and ends the process with exit code 0.
 */
package io.appmetrica.analytics.impl

import android.content.Context
import android.content.Intent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.system.exitProcess

class RestartApplication(val context: Context) : Command {
    override suspend fun invoke() {
        withContext(Dispatchers.IO) {
            val launchIntent = context.applicationContext.packageManager
                .getLaunchIntentForPackage(context.applicationContext.packageName)
                ?.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                ?.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

            // With no launch intent for the package, nothing is started and the process keeps
            // running.
            launchIntent?.let {
                context.startActivity(it)
                exitProcess(0)
            }
        }
    }
}
