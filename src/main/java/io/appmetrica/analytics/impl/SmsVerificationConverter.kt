/*
 * Types a DataMapper from the SMS verification JSON response to SmsVerificationEntity.
 */
package io.appmetrica.analytics.impl

import eu.syvirel.remoterepo.network.models.auth.SmsVerificationJsonResponse

interface SmsVerificationConverter : DataMapper<SmsVerificationJsonResponse, SmsVerificationEntity>
