/*
 * Fetches the notifications and the user's subscriptions to them in two calls and joins the two by
 * notification id. It also sends the verification letter and then returns the user again.
 */
package io.appmetrica.analytics.impl

/** The notifications the user may subscribe to, one a channel, with the user's subscriptions. */
class NotificationSubscriptionsUseCase(private val api: NotificationApi) : GetSubscriptionsForNotificationsUseCase {

    override suspend fun c(request: GetSubscriptionsForNotificationsUseCase.Request): List<NotificationSubscription> {
        val notifications = api.getNotification(request.unsubscriptionAvailable, request.limit, request.offset).list.orEmpty()
        // Indexed query keys: notifications with ids 7 and 9 give notification_ids[0]=7 and
        // notification_ids[1]=9.
        val ids = notifications.withIndex().associate { "notification_ids[${it.index}]" to it.value.id.toString() }
        val subscriptions = api.getSubscriptionForNotifications(ids, request.userId, request.limit, request.offset).list.orEmpty()
        return subscriptions.mapNotNull { subscription ->
            val notification = notifications.find { it.id == subscription.notification_id } ?: return@mapNotNull null
            val type = subscription.notification_type.orEmpty()
            // The title is the type's localized name; with no matching type it falls back to the
            // raw type string, which is empty if the type is absent.
            val title = notification.types?.find { it.name == type }?.localized_name ?: type
            NotificationSubscription(notification.id, title, notification.name.orEmpty(), type, subscription.is_subscribed)
        }
    }

    override suspend fun m(userId: String, unsubscriptionAvailable: Int, limit: Int, offset: Int) =
        a(userId, unsubscriptionAvailable, limit, offset)
}

/** Sends the verification letter to the user's e-mail; answers the user as the server has it then. */
class SendVerificationEmailUseCase(private val api: UserApi, private val users: GetCachedUserUseCase) : SendEmailConfirmationUseCase {

    override suspend fun c(request: SendEmailConfirmationUseCase.a): XO1 {
        api.postEmailVerification(users.l(request.userId, true).D())
        // A second lookup after the post, so the returned user is read after the letter was
        // requested.
        return users.l(request.userId, true)
    }
}
