/*
 * Unsynchronized lazy value: getValue runs the initializer once, caches the result in _value and
 * then drops the initializer.
 */
package io.appmetrica.analytics.impl

import java.io.Serializable
import kotlin.jvm.JvmField

class LazyValue3<T : Any?> : Lazy2<T>, Serializable {
    @JvmField
    var initializer: (() -> T)? = null

    @JvmField
    var _value: Any? = UninitializedValue

    /**
     * Serialization swaps in an InitializedLazy that holds the forced value, so serializing this
     * object runs the initializer.
     */
    private fun writeReplace(): Any {
        return InitializedLazy(getValue())
    }

    /**
     * Concurrent first calls may each run the initializer. If the initializer throws, _value stays
     * uninitialized, so the next call runs it again.
     */
    override fun getValue(): T {
        if (_value === UninitializedValue) {
            _value = initializer!!()
            initializer = null
        }
        @Suppress("UNCHECKED_CAST")
        return _value as T
    }

    override fun isInitialized(): Boolean {
        return _value !== UninitializedValue
    }

    override fun toString(): String {
        if (isInitialized()) return getValue().toString()
        return "Lazy value not initialized yet."
    }
}
