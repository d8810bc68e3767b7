/*
 * Unions the name sets of all scopes into one HashSet, but returns null as soon as any scope
 * reports null. An empty iterable yields an empty set.
 */
package io.appmetrica.analytics.impl

fun unionSets(iterable: Iterable<NameScope>): HashSet<Name>? {
    val destination = HashSet<Name>()

    var result: HashSet<Name>?

    for (item in iterable) {
        val source = item.namesOrNull()
        result = if (source == null) {
            null
        } else {
            CollectionUtils.addAllFromIterable(destination, source)
            destination
        }
        if (result == null) {
            return result
        }
    }

    return destination
}
