/*
 * Resolves item data for a class id and, on a hit, has the parent build the item from it.
 */
package io.appmetrica.analytics.impl

class ItemResolver(
    val parent: ParentResolver,
    val resolver: ItemSource
) : ItemLookup {

    override fun find(classId: ClassId): ItemData? {
        // Read only for their initialization checks
        parent.components.settings
        Sentinel.DEFAULT

        // A null resolve result or a null value ends the lookup with null.
        val data = resolver.resolve(classId)?.value ?: return null
        ClassIds.of(data.header).equals(classId)
        return parent.create(data)
    }
}
