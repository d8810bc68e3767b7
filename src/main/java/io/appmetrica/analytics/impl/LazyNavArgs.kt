/*
 * Produces navigation arguments once per instance by calling the args class's static fromBundle
 * through reflection. The result is cached here, and the Method is cached in a shared map.
 */
package io.appmetrica.analytics.impl

import android.os.Bundle
import kotlin.jvm.functions.Function0

/**
 * Lazily creates navigation arguments through their fromBundle() method,
 * reading the Bundle from a provider on first access.
 */
internal class LazyNavArgs<Args : Marker9>(
    val argsType: TypeDescriptor<Args>,
    val bundleProvider: Function0<Bundle>
) : Lazy2<Args> {

    var cachedArgs: Args? = null

    override val value: Args
        get() {
            var args = cachedArgs
            if (args == null) {
                val arguments = bundleProvider.invoke()
                val methodMap = ReflectionCache.methodMap
                // The Method is looked up once per argsType and stored in
                // ReflectionCache.methodMap for every later instance to reuse.
                var method = methodMap[argsType]
                if (method == null) {
                    method = (argsType as ClassBackedType).jvmClass().getMethod("fromBundle", *ReflectionCache.methodSignature)
                    methodMap[argsType] = method
                }
                @Suppress("UNCHECKED_CAST")
                args = method.invoke(null, arguments) as Args
                cachedArgs = args
            }
            return args
        }

    /**
     * True only after value has been read once.
     */
    override val isInitialized: Boolean
        get() = cachedArgs != null
}
