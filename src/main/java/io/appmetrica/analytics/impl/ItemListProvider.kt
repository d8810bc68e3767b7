/*
 * Contract for a Nameable that exposes a list of items of any type.
 */
package io.appmetrica.analytics.impl

interface ItemListProvider:Nameable {
    val items: ArrayList<*>
}
