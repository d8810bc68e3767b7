// Short name under which the code uses the Sentry SDK's static entry: l(name) starts a transaction.
package io.appmetrica.analytics.impl

import io.sentry.ISpan
import io.sentry.Sentry

object Jv1 {
    @JvmStatic
    fun l(name: String): ISpan = Sentry.startTransaction(name, "task")
}
