/*
 * Request contract for phone code entries; loadAll queries it with one fixed empty request object.
 */
package io.appmetrica.analytics.impl

interface ItemsLoader3 :
    RequestContract<ListenerHolder.Companion, List<PhoneCodeEntry>> {

    suspend fun loadAll(): List<PhoneCodeEntry> = query(EmptyRequest)

    object EmptyRequest : ListenerHolder.Companion
}
