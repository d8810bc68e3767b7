/*
 * Holds a user_id and a list of entries, each an id, a subscription flag and a type. Every
 * property is non-null and has no default.
 */
package eu.syvirel.remoterepo.network.models.notifications

import io.appmetrica.analytics.impl.XC0
import io.appmetrica.analytics.impl.cC0

@cC0(generateAdapter = true)
data class PutNotifications(
    /**
     * List of notification subscriptions or unsubscriptions.
     */
    val notifications: List<PutSubscription>,
    val user_id: String,
) : XC0 {
  @cC0(generateAdapter = true)
  data class PutSubscription(
      val id: Long,
      val subscription: Boolean,
      val type: String,
  ) : XC0
}
