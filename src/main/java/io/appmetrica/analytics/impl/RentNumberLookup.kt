/*
 * Declares a suspending lookup from a number string to a nullable LocationCorrection2.
 */
package io.appmetrica.analytics.impl

interface RentNumberLookup {
    
    suspend fun findByNumber(number: String): LocationCorrection2?
}
