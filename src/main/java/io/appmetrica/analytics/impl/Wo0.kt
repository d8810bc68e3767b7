/*
 * Builds the notification subscription list in three steps. It fetches available subscriptions,
 * asks the status repository about their notification ids, then joins both into sorted
 * NotificationSubscription rows. Request fields g() and h() go to both repositories, i() goes only
 * to the first and j() only to the second.
 */
package io.appmetrica.analytics.impl

class Wo0(
    private val availableSubscriptionsRepo: jC,
    private val userSubscriptionsStatusesRepo: yP1
) : GetSubscriptionsForNotificationsUseCase {

    override suspend fun c(request: GetSubscriptionsForNotificationsUseCase.b): List<NotificationSubscription> {
        val availableSubscriptions = availableSubscriptionsRepo.a(
            request.i(),
            request.g(),
            request.h()
        )

        val notificationIdParams = availableSubscriptions.n()

        val userSubscriptionsStatuses = userSubscriptionsStatusesRepo.b(
            notificationIdParams,
            request.j(),
            request.g(),
            request.h()
        )

        return o(
            availableSubscriptionsEntities = availableSubscriptions.f(),
            userSubscriptionsStatusesEntities = userSubscriptionsStatuses.f()
        )
    }

    private fun iC.n(): Map<String, String> {
        // Each id is turned into a string before YH0.a wraps the list under the key
        // notification_id_list.
        return YH0.a(f().map { it.i().toString() }, "notification_id_list")
    }

    /**
     * Statuses are keyed by each status entity's pair (h, i), and a later duplicate pair
     * overwrites an earlier one. Every info of every available entity becomes one row, and null
     * texts become empty strings. The status flag is looked up by (entity i, info h) and defaults
     * to false when missing. Rows sort by l(), then by j().
     */
    private fun o(
        availableSubscriptionsEntities: List<iC.b>,
        userSubscriptionsStatusesEntities: List<xP1.a>
    ) = userSubscriptionsStatusesEntities
        .associate { (it.h() to it.i()) to it.j() }
        .let { userSubscriptionsStatuses ->
            availableSubscriptionsEntities
                .flatMap { badInfo ->
                    badInfo.h().map { info ->
                        NotificationSubscription(
                            badInfo.i(),
                            badInfo.j().orEmpty(),
                            info.g().orEmpty(),
                            info.h().orEmpty(),
                            userSubscriptionsStatuses[badInfo.i() to info.h()] ?: false,
                            false
                        )
                    }
                }.sortedWith(compareBy<NotificationSubscription> { it.l() }.thenBy { it.j() })
        }

    companion object {
        private const val d = "notification_id_list"
    }
}
