package io.appmetrica.analytics.impl

import eu.syvirel.app.pushnotifications.payload.IgnoreInForeground
import timber.log.Timber

class IgnoreInForegroundMatcher(val jsonMapper: JsonMapper): StringMatcher {
    /**
     * A null payload, unparseable JSON or an unset flag all give false. Parse errors are logged as
     * warnings.
     */
    override fun matches(payload: String?): Boolean {
        return payload?.let {
            try {
                jsonMapper.decoderFor(IgnoreInForeground::class.java, JsonConfig.DEFAULT).decode(payload)
            } catch (e: Exception) {
                Timber.w(e)
                null
            }
        }?.ignoreInForeground ?: false
    }
}
