/*
 * Asks for a user's notification subscriptions. a() only packs its four arguments into a Request
 * and hands it to c, while m takes the same values with defaults.
 */
package io.appmetrica.analytics.impl

interface GetSubscriptionsForNotificationsUseCase : iA1<GetSubscriptionsForNotificationsUseCase.Request, List<NotificationSubscription>> {
    data class Request(
        val userId: String,
        val unsubscriptionAvailable: Int = 1,
        val limit: Int = 100,
        val offset: Int = 0,
    ) : IO1.a

    /**
     * There are no defaults here, unlike Request and m, so each caller names all four values.
     */
    suspend fun a(
        userId: String,
        unsubscriptionAvailable: Int,
        limit: Int,
        offset: Int,
    ) = c(
        Request(
            userId = userId,
            unsubscriptionAvailable = unsubscriptionAvailable,
            limit = limit,
            offset = offset,
        )
    )

    suspend fun m(
        userId: String,
        unsubscriptionAvailable: Int = 1,
        limit: Int = 100,
        offset: Int = 0,
    ): List<NotificationSubscription>
}
