/*
 * Single-method factory that turns an ItemSet into an ItemArrayMap.
 */
package io.appmetrica.analytics.impl

interface TypeAttributesFactory {
    fun create(attributes: ItemSet): ItemArrayMap
}
