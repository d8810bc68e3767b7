/*
 * Holds an InstallStateHolder that is exposed to Java as a public field rather than through a
 * getter.
 */
package io.appmetrica.analytics.impl

class Wrapper<T>(@JvmField val value: InstallStateHolder)
