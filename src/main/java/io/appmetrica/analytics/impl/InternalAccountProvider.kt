/*
 * Loads the internal account in a suspending call; the result may be null.
 */
package io.appmetrica.analytics.impl

interface InternalAccountProvider {

    suspend fun getInternalAccount(): InternalAccountEntity?
}
