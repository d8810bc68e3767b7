// Library bridge (short name, real library): Kotlin's lazy() under this name.
package io.appmetrica.analytics.impl

object UG0 {
    @JvmStatic
    fun b(initializer: () -> Any?): RF1 = object : RF1, Lazy<Any?> by lazy(initializer) {}
}
