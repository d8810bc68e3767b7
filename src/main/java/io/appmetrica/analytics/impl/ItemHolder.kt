/*
 * Holds a mutable list of UpdateListener entries in a public field; the list starts empty.
 */
package io.appmetrica.analytics.impl

class ItemHolder() {
    @JvmField
    val items: ArrayList<UpdateListener> = ArrayList<UpdateListener>()
}
