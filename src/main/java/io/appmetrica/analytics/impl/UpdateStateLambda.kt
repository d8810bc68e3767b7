/*
 * Serves four callbacks in one function object, chosen by kind: progress forwarding, a registry
 * key check, install-state handling, and building an update service connection. The receiver is
 * cast to the type its kind expects, so a mismatched pair throws ClassCastException.
 */
package io.appmetrica.analytics.impl

import ru.rustore.sdk.appupdate.model.AppUpdateOptions
import ru.rustore.sdk.appupdate.model.InstallState

class UpdateStateLambda(
    val kind: Int,
    val receiver: Any?
) : LambdaBase(1), Function1<Any?, Any?> {

    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                // Any Number is truncated to Int, so 42.9 becomes 42.
                val progress = (arg as Number).toInt()
                val progressListener = (receiver as DownloadTask).callbacks.progressListener
                progressListener?.onProgress(progress)
                return Unit
            }

            1 -> {
                val item = arg as RegisteredItem
                // True means the item's key is not registered yet.
                return !(receiver as ViewRegistry).entries.containsKey(item.key)
            }

            2 -> {
                val installState = arg as InstallState
                val controller = receiver as AppUpdateController
                val options: AppUpdateOptions? = controller.pendingOptions
                // Analytics are sent only while update options are pending.
                if (options != null) {
                    val appUpdateType = options.appUpdateType
                    val installStatus = installState.installStatus
                    val analytics = controller.analytics
                    // Status 1 schedules a downloaded event, status 3 reports the error code, and
                    // other statuses report nothing.
                    if (installStatus != 1) {
                        if (installStatus == 3) {
                            analytics.reportInstallError(appUpdateType, installState.installErrorCode.toString())
                        }
                    } else {
                        val event = AnalyticsEvent("updateStart.downloaded", analytics.eventParams(appUpdateType))
                        val task = DeferredTask(AnalyticsActionLambda(1, analytics, event))
                        runTask(ScheduledTask(task, TaskDispatchers.get()), NoOpCallback.instance)
                    }
                }
                // Status 3 clears the pending options after reporting, so later states go
                // unreported until new options are set.
                if (installState.installStatus == 3) {
                    controller.pendingOptions = null
                }
                // Listeners get every state, whether or not options are pending.
                for (listener in controller.installListeners) {
                    listener.onStateUpdate(installState)
                }
                return Unit
            }

            else -> {
                val scope = arg as UpdateRequestScope
                val context = (receiver as UpdateClientHolder).context
                return UpdateServiceConnection(
                    context,
                    context.packageName,
                    ResultForwardLambda(2, scope),
                    ErrorForwardLambda(2, scope)
                )
            }
        }
    }
}
