/*
 * Builds the provider list once, when the object is initialised, from a single
 * DefaultServiceProvider. A failure is rethrown as ServiceConfigurationError keeping the original
 * cause.
 */
package io.appmetrica.analytics.impl

import java.util.ServiceConfigurationError

object ProviderRegistry {
    @JvmField
    val providers: Collection<ServiceProvider>

    init {
        val iterator = try {
            listOf<ServiceProvider>(DefaultServiceProvider()).iterator()
        } catch (e: Throwable) {
            throw ServiceConfigurationError(e.message, e)
        }
        providers = SequenceCollections.toList(IteratorSequences.asSequence(iterator)) as Collection<ServiceProvider>
    }
}
