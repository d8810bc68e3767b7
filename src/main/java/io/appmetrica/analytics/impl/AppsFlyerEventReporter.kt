/*
 * Forwards analytics events and the user id to the AppsFlyer SDK singleton, holding the context
 * only weakly.
 */
package io.appmetrica.analytics.impl

import android.content.Context
import com.appsflyer.AppsFlyerLib
import java.lang.ref.WeakReference

class AppsFlyerEventReporter(context: Context) : AnalyticsReporter {

    private val contextRef = WeakReference(context)

    private val appsFlyerLib = AppsFlyerLib.getInstance()


    override fun reportEvent(name: String, params: Map<String, Any>) {
        contextRef.get()?.let { ctx ->
            appsFlyerLib.logEvent(ctx, name, params)
        }
    }

    override fun isEnabled(): Boolean = false

    override fun setUserId(userId: String?) {
        appsFlyerLib.setCustomerUserId(userId)
        // The customer user id is set even when the context is gone; only the follow-up event is
        // then skipped.
        contextRef.get()?.let { ctx ->
            appsFlyerLib.logEvent(ctx, "user_id_is_set", mapOf())
        }
    }
}
