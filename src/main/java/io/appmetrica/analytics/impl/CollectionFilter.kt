package io.appmetrica.analytics.impl

/**
 * Filters a collection.
 */
public fun interface CollectionFilter {
    /**
     * As a fun interface, a lambda can implement filter.
     */
    public fun filter(collection: Collection<*>): Collection<*>

    /** Returns the collection unchanged. */
    public object IdentityFilter : CollectionFilter {
        override fun filter(collection: Collection<*>): Collection<*> = collection
    }
}
