/*
 * Adds fixed build parameters to the base params and, on each call, returns a new read-only map
 * with the current language code from app resources.
 */
package io.appmetrica.analytics.impl

import android.content.Context
import java.lang.ref.WeakReference
import java.util.Collections
import ru.belkacar.belkacar.R

class LocalizedParamsProvider(context: Context) : BaseParamsProvider(context) {
    /**
     * Weak reference to the application context; once it is cleared, the language entry becomes
     * null instead of failing.
     */
    private val contextRef = WeakReference(context.applicationContext)

    init {
        params["type"] = "release"
        params["debug"] = false
        params["app_flavor"] = "redesign"
    }

    override fun getLocalizedParams(): Any {
        return Collections.unmodifiableMap(params + ("language" to contextRef.get()?.resources?.getString(R.string.lang_code_for_query)))
    }
}
