/*
 * Declares tag lookup for a class id and name-filtered class id queries.
 */
package io.appmetrica.analytics.impl

internal interface TagProvider {
     fun getTagsFor(`object`: ClassId2): List<Tag>

     fun filterTags(`object`: ClassId2, predicate: (Name) -> Boolean): Collection<ClassId2>
}
