/*
 * Implements RequestScheduler.fetch by repacking the request's user key and delay into a
 * UserRequest. It returns the PollerUserRepository's Flow of UserEntity without changing it.
 */
package io.appmetrica.analytics.impl

internal class PollerUserDataSource(
    private val pollerUserRepo: io.appmetrica.analytics.impl.PollerUserRepository,
    ) : io.appmetrica.analytics.impl.RequestScheduler {
    override fun fetch(
        request: io.appmetrica.analytics.impl.RequestScheduler.Request2,
    ): io.appmetrica.analytics.impl.Flow<io.appmetrica.analytics.impl.UserEntity> = pollerUserRepo.fetch(
        io.appmetrica.analytics.impl.UserRequest(request.getUserKey(), request.getDelay()),
    )
}
