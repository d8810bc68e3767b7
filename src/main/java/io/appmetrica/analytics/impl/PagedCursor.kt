/*
 * Cursor contract: fetchPage suspends to load a page, and next returns one element.
 */
package io.appmetrica.analytics.impl

interface PagedCursor<E> {
    suspend fun fetchPage(): Any?

    fun next(): E
}
