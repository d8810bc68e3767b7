/*
 * Holds one shared handler, readable from Java as a static field, that answers any error by
 * throwing an IllegalStateException instead.
 */
package io.appmetrica.analytics.impl

object ErrorHandlers {

    @JvmField
    val notImplementedHandler = NotImplementedHandler.instance

    class NotImplementedHandler : (Throwable) -> Nothing {

        override fun invoke(error: Throwable): Nothing {
            throw IllegalStateException("Error not implemented")
        }

        companion object {
            @JvmField
            val instance: NotImplementedHandler = NotImplementedHandler()
        }
    }

}
