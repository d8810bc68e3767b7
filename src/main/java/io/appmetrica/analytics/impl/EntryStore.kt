/*
 * Contract for listing, checking, blocking status and registering StoreEntry records by package
 * name.
 */
package io.appmetrica.analytics.impl

interface EntryStore {

    fun listEntries(packageName: String): ArrayList<StoreEntry>
    fun isRegistered(packageName: String): Boolean
    fun isBlocked(packageName: String): Boolean
    fun register(param: StoreEntry)
}
