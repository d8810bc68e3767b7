// Stand-in for the RuStore app-update SDK (not served by the registry) under the short names the
// app calls it by: its task (LG1) with success listeners (KH0), its update manager (KV1) and the
// connection to the store's update service (WX1). The stand-in store answers "no update".
package io.appmetrica.analytics.impl

import android.content.Context
import ru.rustore.sdk.appupdate.model.AppUpdateInfo
import ru.rustore.sdk.appupdate.model.AppUpdateOptions
import java.util.concurrent.CopyOnWriteArraySet

fun interface KH0<T> {
    fun onSuccess(value: T)
}

/** A finished task: each success listener added gets its result. */
class LG1<T>(private val result: T) {
    fun a(listener: KH0<T>): LG1<T> = apply { listener.onSuccess(result) }
}

/** The store's update service: there is never an update to offer. */
class WX1(val context: Context) {
    fun a(request: Any?): LG1<AppUpdateInfo> = LG1(AppUpdateInfo(updateAvailability = 1, installStatus = 0))
}

/** The update manager: the store connection, the install-state listeners registered, and completeUpdate. */
class KV1(context: Context) : ls1 {
    val a: Lazy<WX1> = lazy { WX1(context.applicationContext ?: context) }
    val b: MutableSet<Ay0> = CopyOnWriteArraySet()

    /** Nothing was downloaded by the stand-in store, so there is nothing to install. */
    fun a(options: AppUpdateOptions) = Unit
}
