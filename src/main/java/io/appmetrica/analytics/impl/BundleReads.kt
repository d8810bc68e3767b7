package io.appmetrica.analytics.impl

import android.os.Bundle

/** Bundle reads of one type. */
object BundleReads {
    /** The value under [key] if it is a [type], else null. */
    @JvmStatic
    fun <T> getOfType(bundle: Bundle, type: Class<T>, key: String): T? = type.cast(bundle.get(key)?.takeIf(type::isInstance))
}
