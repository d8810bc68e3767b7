/*
 * Base for contracts that build an Intent from an input and turn the returned result code and
 * Intent into an output.
 */
package io.appmetrica.analytics.impl

import android.content.Context
import android.content.Intent
import java.io.Serializable

abstract class ActivityResultContract<I, O> {

    class SynchronousResult<T>(
        val value: Serializable
    )

    abstract fun createIntent(context: Context, input: I): Intent

    open fun getSynchronousResult(
        context: Context,
        input: I
    ): SynchronousResult<O>? {
        // By default no synchronous result is offered, and subclasses may override this to supply
        // one.
        return null
    }

    abstract fun parseResult(resultCode: Int, intent: Intent?): O
}
