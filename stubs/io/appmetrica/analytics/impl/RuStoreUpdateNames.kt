// Stand-in for the RuStore app-update SDK (not served by the registry) under the short names the
// app calls it by: its task (LG1) with success listeners (KH0), its update manager (KV1) and the
// connection to the store's update service (WX1). The stand-in store answers "no update" unless a
// test's own call offers one (RuStoreStandIn.offered); the update started is counted there.
package io.appmetrica.analytics.impl

import android.content.Context
import ru.rustore.sdk.appupdate.model.AppUpdateInfo
import ru.rustore.sdk.appupdate.model.AppUpdateOptions
import java.util.concurrent.CopyOnWriteArraySet

/** The stand-in store's state: the update offered (none unless a test sets one) and the updates started. */
object RuStoreStandIn {
    @Volatile var offered: AppUpdateInfo? = null
    @Volatile var updatesStarted = 0
}

fun interface KH0<T> {
    fun onSuccess(value: T)
}

/** A finished task: each success listener added gets its result. */
class LG1<T>(private val result: T) {
    fun a(listener: KH0<T>): LG1<T> = apply { listener.onSuccess(result) }
}

/** The store's update service: the offered update, else none. */
class WX1(val context: Context) {
    fun a(request: Any?): LG1<AppUpdateInfo> = LG1(RuStoreStandIn.offered ?: AppUpdateInfo(updateAvailability = 1, installStatus = 0))
}

/** The update manager: the store connection, the install-state listeners registered, and completeUpdate. */
class KV1(context: Context) : AppUpdateManager {
    val a: Lazy<WX1> = lazy { WX1(context.applicationContext ?: context) }
    val b: MutableSet<InstallStateUpdateListener> = CopyOnWriteArraySet()

    /** completeUpdate: the stand-in store counts the update started. */
    fun a(options: AppUpdateOptions) {
        RuStoreStandIn.updatesStarted++
    }
}
