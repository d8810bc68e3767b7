/*
 * Gives the verification, questionnaire and eKYC requests and responses the names the SDK uses,
 * and declares the small eKYC request and status classes.
 */
package ru.fendatia.cbr.core.data.source.applicant.remote

import com.ixrevan.sns.core.data.source.applicant.remote.RequestCode
import com.ixrevan.sns.core.data.source.applicant.remote.RequestCodeResponse

/**
 * Both verification aliases name the same RequestCode type, so a value of one is also a value of
 * the other.
 */
typealias VerificationRequest = RequestCode
typealias VerificationCodeRequest = RequestCode
typealias ApplicantResponse = RequestCodeResponse
typealias QuestionnaireResponse = com.ixrevan.sns.core.data.source.applicant.remote.QuestionnaireResponse
typealias QuestionnaireRequest = com.ixrevan.sns.core.data.source.applicant.remote.QuestionnaireSubmitModel
typealias FetchApplicantResponse = SkipEkycResponse
typealias FormData = EkycSubmitRequest
typealias ConfirmationData = EkycConfirmRequest
typealias SubmitResult = EkycResponse

data class PendingStatus(val status: Int)
data class SkipEkycResponse(val status: String? = null)
data class EkycSubmitRequest(val fields: Map<String, String>)
data class EkycConfirmRequest(val code: String)
data class EkycResponse(val status: String? = null, val confirmationId: String? = null)
data class TrackEventsResponse(val status: String? = null)
