/*
 * Adapts an item list provider to the suspending loader interface, with no transformation.
 */
package io.appmetrica.analytics.impl

class ListFetcherAdapter(val source: ItemListProvider2) :
    ItemsLoader2<List<RentParams.Entry>> {
    override suspend fun load(): List<RentParams.Entry> {
        return source.getItems()
    }
}
