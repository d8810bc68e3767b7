/*
 * Defines a startable component and a factory that builds it from parameters and a callback, with
 * DefaultStarter's factory as the shared default.
 */
package io.appmetrica.analytics.impl

interface Starter {

    fun interface Factory {

        fun create(params: StarterParams, callback: StarterCallback): Starter

        companion object {

            @JvmField
            val DEFAULT: DefaultStarter.Factory = DefaultStarter.Factory()
        }
    }

    fun start()
}
