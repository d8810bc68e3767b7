/*
 * Saves the app state carried by each request into the local repository.
 */
package io.appmetrica.analytics.impl

class AppStateSaver(
    private val appStateLocalRepo: AppStateLocalRepo,
) : AppStateRequests {

    override suspend fun execute(request: AppStateRequests.Request) {
        appStateLocalRepo.save(request.appState)
    }
}
