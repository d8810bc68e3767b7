/*
 * Data holder for one non-null Boolean, support_chat_has_updates.
 */
package eu.syvirel.remoterepo.network.models.notifications

import io.appmetrica.analytics.impl.cC0

@cC0(generateAdapter = true)
data class SupportChatPayload(
    val support_chat_has_updates: Boolean,
)
