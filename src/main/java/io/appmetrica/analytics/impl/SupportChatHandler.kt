/*
 * Decodes a JSON support chat payload with Moshi and emits its hasUpdatesValue to the boolean
 * provider, ignoring null payloads.
 */
package io.appmetrica.analytics.impl

import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import eu.syvirel.remoterepo.network.models.notifications.SupportChatPayload
import timber.log.Timber

// Parses a support chat payload and publishes its update flag
class SupportChatHandler(
    private val mapper: Moshi,
    private val supportRepository: BooleanValueProvider
) : SuspendStringCallback {

    override suspend fun handleSupportChatPayload(payload: String?) {
        if (payload == null) return
        // Exceptions from parsing or emitting are caught here, so they do not reach the caller.
        try {
            // A null fromJson result, as for a JSON null, ends the call without emitting.
            val dto = mapper.adapter(SupportChatPayload::class.java, Util.NO_ANNOTATIONS, null)
                .fromJson(payload) ?: return
            supportRepository.emit(dto.hasUpdatesValue)
        } catch (e: Exception) {
            Timber.c(e)
        }
    }
}
