/*
 * Serves phone codes from the cache first and returns cached codes if any exist. An empty or null
 * cache counts as a miss: the codes are then loaded remotely, mapped, saved locally and returned.
 */
package io.appmetrica.analytics.impl

class PhoneCodesRepoImpl(
    val localSource: PhoneCodeLocalSource,
    val mapper: PhoneCodeMapper,
    val remoteSource: PhoneCodeLoader,
) : PaymentMethodSource {
    override suspend fun getPhoneCodes(): List<PhoneCodeEntry> {
        val cachedCodes = localSource.getCachedPhoneCodes()
        if (!cachedCodes.isNullOrEmpty()) return cachedCodes

        val fetchedCodes = remoteSource.loadPhoneCodes()
        val mappedCodes = mapper.map(fetchedCodes)
        localSource.savePhoneCodes(mappedCodes)

        return mappedCodes
    }
}
