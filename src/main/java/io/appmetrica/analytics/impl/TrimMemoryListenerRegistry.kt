/*
 * Declares a registry of Int consumers, with one method to add a listener and one to remove it.
 */
package io.appmetrica.analytics.impl

interface TrimMemoryListenerRegistry {

    fun addOnTrimMemoryListener(listener: ValueConsumer<Int>)

    fun removeOnTrimMemoryListener(listener: ValueConsumer<Int>)

}
