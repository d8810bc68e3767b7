/*
 * Source of geozones; the nested empty provider always returns an empty list.
 */
package io.appmetrica.analytics.impl

interface GeozoneProvider2 {
    fun getGeozones(): List<Nothing>

    object EmptyGeozoneProvider : GeozoneProvider2 {
        override fun getGeozones(): List<Nothing> = emptyList()
    }
}
