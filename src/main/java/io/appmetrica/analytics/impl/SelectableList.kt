/*
 * Selectable that holds a list of items and a mutable current position.
 */
package io.appmetrica.analytics.impl

interface SelectableList:Selectable {
    var position: Int
    val items: ArrayList<*>
}
