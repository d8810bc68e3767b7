/*
 * Built-ins whose strategy is AcceptAllFilter. The shared FALLBACK instance is created with its
 * own memoization storage and initialized with true when the class is first initialized.
 */
package io.appmetrica.analytics.impl

internal class FallbackBuiltIns(storage: MemoizationStorage) : BuiltInsBase(storage) {
    companion object {
        @JvmField
        val FALLBACK = FallbackBuiltIns(MemoizationStorage("FallbackBuiltIns")).apply { initialize(true) }
    }

    override fun getStrategy(): FilterPredicate = FilterPredicate.AcceptAllFilter
}
