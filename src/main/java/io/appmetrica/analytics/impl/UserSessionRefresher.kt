/*
 * Handles every event by refreshing the user repository, ignoring the key.
 */
package io.appmetrica.analytics.impl

internal class UserSessionRefresher(
    private val userRepository: UserRepository2,
) : EventHandler2 {
    override suspend fun handle(request: EventHandler2.EventKey) {
        userRepository.refresh()
    }
}
