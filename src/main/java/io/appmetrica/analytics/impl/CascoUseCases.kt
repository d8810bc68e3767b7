package io.appmetrica.analytics.impl

/** Reads the casco status for the casco screen. */
class CascoFetcher(private val repository: CascoRepository) : Fetcher {
    override suspend fun execute(request: Fetcher.FetchRequest) = repository.find()
}

/** Turns casco on or off for the casco screen. */
class CascoModeChanger(private val repository: CascoRepository) : ModeStatusRepository {
    override suspend fun execute(request: ModeStatusRepository.Request) = repository.update(request.targetStatus)
}
