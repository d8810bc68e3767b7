package io.appmetrica.analytics.impl

import kotlin.reflect.KClass

/** Kotlin's reflection entry: the Kotlin class of a Java class. */
object nl1 {
    @JvmField val a = Factory()

    class Factory {
        fun <T : Any> b(javaClass: Class<T>): KClass<T> = javaClass.kotlin
    }
}
