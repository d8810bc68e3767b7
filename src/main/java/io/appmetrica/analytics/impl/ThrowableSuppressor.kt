/*
 * Calls Throwable.addSuppressed by reflection and does nothing when that method is not found.
 */
package io.appmetrica.analytics.impl

open class ThrowableSuppressor {

    object AddSuppressedHolder {
        /**
         * Looked up once, when the holder object is first used; it is null if no public
         * addSuppressed(Throwable) exists.
         */
        val addSuppressedMethod = Throwable::class.java.methods.firstOrNull {
            it.name == "addSuppressed" && run {
                val parameterTypes = it.parameterTypes
                parameterTypes.size == 1 && parameterTypes[0] == Throwable::class.java
            }
        }
    }

    fun addSuppressed(
        throwable: Throwable,
        suppressedException: Throwable,
    ) {
        AddSuppressedHolder.addSuppressedMethod?.invoke(throwable, suppressedException)
    }
}
