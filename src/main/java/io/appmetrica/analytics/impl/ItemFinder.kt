/*
 * Returns locally stored car defects matching the request's rent id.
 */
package io.appmetrica.analytics.impl

class ItemFinder(val repo: LocalCarDefectDao) : RentListProvider {
    override suspend fun findItems(request: RentListProvider.RentRequest): List<LocalCarDefect> = repo.find(request.rentId)
}
