/*
 * Runs one of two actions picked by switchingId: for 0, a database transaction on a WorkController
 * target using value as a UUID, then scheduling work with its configuration, database and
 * schedulers; for any other id, value goes to a SuccessCallback target.
 */
package io.appmetrica.analytics.impl

import java.util.UUID
import kotlin.Unit
import kotlin.jvm.functions.Function0

class CallbackInvoker(
    val switchingId: Int,
    val target: Any?,
    val value: Any?
) : LambdaBase(0), Function0<Any?> {

    override fun invoke(): Any {
        when (switchingId) {
            0 -> {
                val workController = this.target as WorkController
                workController.database.runInTransaction(com.appsflyer.internal.I(4, workController, value as UUID?))
                WorkSchedulers.schedule(workController.configuration, workController.database, workController.schedulers)
            }
            else -> {
                val callback = this.target as SuccessCallback
                callback.onSuccess(this.value)
            }
        }
        return Unit
    }
}
