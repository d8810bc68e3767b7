package io.appmetrica.analytics.impl

import android.os.Bundle
import java.lang.reflect.Method

internal object ReflectionCache {
    // Parameter types of a method taking a single Bundle
    val bundleParameterTypes = arrayOf(Bundle::class.java)
    /**
     * Maps a class key to its resolved Method.
     */
    val methodCache = CacheMap<ClassKey<out BundleArgs>, Method>()
}
