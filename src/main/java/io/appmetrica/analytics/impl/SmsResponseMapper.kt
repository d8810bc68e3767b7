package io.appmetrica.analytics.impl

import eu.syvirel.remoterepo.network.models.auth.SmsVerificationJsonResponse

class SmsResponseMapper : SmsVerificationConverter {

    /**
     * Delegates to the inherited mapAll, which is expected to apply map to each item.
     */
    override fun mapAll(jsons: Iterable<SmsVerificationJsonResponse>): List<SmsVerificationEntity> {
        return super.mapAll(jsons)
    }

    /**
     * Copies the four fields one-to-one, with no conversion or validation.
     */
    override fun map(json: SmsVerificationJsonResponse): SmsVerificationEntity {
        return SmsVerificationEntity(
            serverTime = json.serverTime,
            codeSentTime = json.codeSentTime,
            nextSmsAvailableTime = json.nextSmsAvailableTime,
            confirmationCodeHash = json.confirmationCodeHash
        )
    }
}
