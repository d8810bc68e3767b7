/*
 * Domain record of an SMS verification: server time, send and next SMS times, confirmation hash.
 */
package io.appmetrica.analytics.impl

import kotlinx.datetime.LocalDateTime as DateTimeValue

data class SmsVerificationEntity(val serverDateTime: FreeUntil, val sendSmsDateTime: DateTimeValue, val nextSmsDateTime: DateTimeValue, val confirmationHash: String) : DomainEntity
