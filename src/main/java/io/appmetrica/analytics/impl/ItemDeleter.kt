/*
 * Implements RequestRepository deletion by passing the id straight to CardRepository.delete.
 */
package io.appmetrica.analytics.impl

class ItemDeleter(
    private val repository: CardRepository
) : RequestRepository {

    override suspend fun delete(id: String) {
        repository.delete(id)
    }
}
