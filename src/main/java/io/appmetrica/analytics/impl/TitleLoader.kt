/*
 * Title source that looks up a card title in the repository and passes a null result through
 * unchanged.
 */
package io.appmetrica.analytics.impl

class TitleLoader(
    private val repository: CardRepository
) : TitleSource {
    override suspend fun loadTitle(id: String): String? =
        repository.findTitle(id)
}
