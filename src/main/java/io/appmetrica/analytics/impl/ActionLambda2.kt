/*
 * Packs two one-argument callbacks into one class: kind chooses which body runs, and receiver and
 * argument hold what it captured. Kind 0 unbinds a service connection from a Context and returns
 * Unit. Every other kind returns a CallbackObservable built over an AppUpdateFlowHandler.
 */
package io.appmetrica.analytics.impl

import android.content.Context
import android.content.ServiceConnection
import ru.rustore.sdk.appupdate.model.AppUpdateInfo

class ActionLambda2(
    @JvmField val kind: Int,
    @JvmField val receiver: Any?,
    @JvmField val argument: Any?,
) : ArityLambda(1), Function1<Any?, Any?> {

    override fun invoke(obj: Any?): Any? {
        when (kind) {
            0 -> {
                val exception = obj as RuStoreException
                val serviceConnection = (argument as DataHolder2).value as ServiceConnection
                ContextExt.unbindQuietly(receiver as Context, serviceConnection)
                return Unit
            }
            else -> {
                val unit = obj as Unit
                val factory = receiver as AppUpdateFlowFactory
                return CallbackObservable(AppUpdateFlowHandler(factory, argument as AppUpdateInfo))
            }
        }
    }
}
