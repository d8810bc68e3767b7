/*
 * Extends BaseStore with string-keyed get, put and clear for CarFilterSet values; get may return
 * null.
 */
package io.appmetrica.analytics.impl

interface KeyValueStore : BaseStore {
    fun getItem(key: String): CarFilterSet?
    fun putItem(key: String, value: CarFilterSet)
    fun clear2()
}
