/*
 * Registers a long-typed nanoseconds element, with empty lists, in the given registry.
 */
package io.appmetrica.analytics.impl

object NanosecondsAttribute : (ElementRegistry) -> Unit {
    override fun invoke(registry: ElementRegistry) {
        registry.addElement("nanoseconds", LongSerializer.descriptor, EmptyLists)
    }
}
