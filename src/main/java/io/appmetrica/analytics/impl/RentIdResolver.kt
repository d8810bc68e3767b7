/*
 * Suspending lookup that maps a rent id to a string.
 */
package io.appmetrica.analytics.impl

interface RentIdResolver {
    suspend fun find(rentId: String): String
}
