package io.appmetrica.analytics.impl

import android.content.Context

/** The app's fixed parameters, which a provider fills, and their localized form. */
abstract class BaseParamsProvider(context: Context) {
    protected val params: MutableMap<String, Any?> = mutableMapOf()

    abstract fun getLocalizedParams(): Any
}
