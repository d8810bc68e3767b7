/*
 * Holds the SMS verification reply: a server time tagged with format yyyyMMddHHmmssZZ, send and
 * next-send times tagged yyyyMMddHHmmss, and a confirmation hash. Its adapter repeats these tags
 * as lookup qualifiers, so a tag change here also needs a change there.
 */
package eu.syvirel.remoterepo.network.models.auth

import eu.syvirel.remoterepo.network.qualifier.datetime.DateTimeComponentsFormattable
import eu.syvirel.remoterepo.network.qualifier.datetime.LocalDateTimeFormattable
import io.appmetrica.analytics.impl.N00
import io.appmetrica.analytics.impl.ZC0
import io.appmetrica.analytics.impl.cC0
import io.appmetrica.analytics.impl.kJ0

@cC0(generateAdapter = true)
data class SmsVerificationJsonResponse(
    @DateTimeComponentsFormattable(format = DateTimeComponentsFormattable.Format.yyyyMMddHHmmssZZ)
    val server_date_time: N00,
    @LocalDateTimeFormattable(format = LocalDateTimeFormattable.DateTimeFormat.yyyyMMddHHmmss)
    val send_sms_date_time: kJ0,
    @LocalDateTimeFormattable(format = LocalDateTimeFormattable.DateTimeFormat.yyyyMMddHHmmss)
    val next_sms_date_time:  kJ0,
    val confirmation_hash: String,
) : ZC0
