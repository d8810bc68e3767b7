package io.appmetrica.analytics.impl

import android.content.Context
import android.content.Intent

/**
 * Контракт, который отдаёт входной Intent как есть и возвращает код результата вместе с данными
 */
class IntentResultContract : ws<Any?, Any>() {

    override fun createIntent(context: Context, input: Any?): Intent {
        // Input must be a non-null Intent, otherwise the cast throws.
        return input as Intent
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Any {
        return us(resultCode, intent)
    }
}
