/*
 * Converts SMS verification JSON responses into SmsVerificationEntity values. The server time, the
 * send and next-send times and the confirmation hash are copied one field at a time.
 */
package io.appmetrica.analytics.impl

import eu.syvirel.remoterepo.network.models.auth.SmsVerificationJsonResponse

class SmsResponseMapper : SmsVerificationConverter {

    /**
     * Only delegates to the interface's own mapAll.
     */
    override fun mapAll(jsons: Iterable<SmsVerificationJsonResponse>): List<SmsVerificationEntity> {
        return super.mapAll(jsons)
    }

    override fun map(json: SmsVerificationJsonResponse): SmsVerificationEntity {
        return SmsVerificationEntity(
            serverDateTime = json.server_date_time,
            sendSmsDateTime = json.send_sms_date_time,
            nextSmsDateTime = json.next_sms_date_time,
            confirmationHash = json.confirmation_hash
        )
    }
}
