/*
 * Suspending lookups of car option metadata, either all options at once or only those with the
 * given ids.
 */
package io.appmetrica.analytics.impl

interface CarOptionsRepository {

    suspend fun fetchOptions(): CarOptionsMetadata

    suspend fun fetchOptionsByIds(carOptionIds: List<String>): List<CarOptionsMetadata.CarOptionEntity>
}
