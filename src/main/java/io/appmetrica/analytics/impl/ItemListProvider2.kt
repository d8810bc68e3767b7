/*
 * Supplies a read-only list of rent parameter items.
 */
package io.appmetrica.analytics.impl

interface ItemListProvider2 {
    val items: List<RentParams.Item>
}
