// Stand-in: the short name of Kotlin's lazy(); it hands on to kotlin.lazy.
package io.appmetrica.analytics.impl

object UG0 {
    @JvmStatic
    fun b(initializer: () -> Any?): RF1 = object : RF1, Lazy<Any?> by lazy(initializer) {}
}
