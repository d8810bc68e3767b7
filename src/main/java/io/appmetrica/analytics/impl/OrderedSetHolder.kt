/*
 * Holds a mutable set that keeps insertion order and allows null elements.
 */
package io.appmetrica.analytics.impl

public class OrderedSetHolder {

    public val items: LinkedHashSet<Any?> = LinkedHashSet<Any?>()
}
