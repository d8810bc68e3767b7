/*
 * Maps an ItemSet to an ItemArrayMap. An empty set gives the shared EMPTY map, and any other set
 * gives a map built from one ItemSetAttribute wrapping it.
 */
package io.appmetrica.analytics.impl

object ListFilterMapper : ItemSetMapper {

    override fun create(input: ItemSet): ItemArrayMap {
        return if (input.isEmpty) {
            ItemArrayMap.EMPTY
        } else {
            val nestedValues = listOf(ItemSetAttribute(input))
            ItemArrayMap.FACTORY.of(nestedValues)
        }
    }
}
