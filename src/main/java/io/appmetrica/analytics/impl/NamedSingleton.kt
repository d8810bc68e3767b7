package io.appmetrica.analytics.impl

/**
 * Two singleton objects whose toString is their simple class name and whose hashCode is that
 * name's hash.
 */
sealed class NamedSingleton {
    object FirstSingleton : NamedSingleton()
    object SecondSingleton : NamedSingleton()

    final override fun hashCode(): Int = toString().hashCode()

    final override fun toString(): String = this::class.java.simpleName
}
