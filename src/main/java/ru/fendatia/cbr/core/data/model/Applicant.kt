package ru.fendatia.cbr.core.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A document type of the applicant API, such as SELFIE or IDENTITY. */
@Parcelize
data class DocumentType(val value: String) : Parcelable {
    val apiValue: String get() = value
    val code: String get() = value
    fun value(): String = value
}

enum class IdentitySide(val value: String) { Front("FRONT_SIDE"), Back("BACK_SIDE") }

enum class ApplicantStatus { None, Init, Pending, Completed }

/** A document of the applicant's level, with its review status where it was sent. */
data class Document(val type: DocumentType, val content: Any? = null, val reviewAnswer: String? = null) {
    val isSubmitted: Boolean get() = reviewAnswer != null
    val isApproved: Boolean get() = reviewAnswer == "GREEN"
    val isReviewing: Boolean get() = reviewAnswer == "PENDING"
}

/** The applicant as the API describes it: status, review and the documents still required. */
data class Applicant(
    val id: String,
    val status: String? = null,
    @get:JvmName("reviewAnswerValue") val reviewAnswer: String? = null,
    @get:JvmName("retryDateValue") val retryDate: String? = null,
    val levelName: String? = null,
    val requiredDocs: Documents = Documents(),
    val info: Info? = null,
) {
    data class Documents(
        val documents: List<Item> = emptyList(),
        val preferredTypes: List<String> = emptyList(),
        val usePreferredTypes: Boolean = false,
    ) {
        data class Item(val type: DocumentType, val uploaded: Boolean = false) {
            fun type(): DocumentType = type
        }

        fun items(): List<Item> = documents
    }

    fun documents(): Documents = requiredDocs

    data class Info(val email: String? = null, val phone: String? = null, val fields: Map<String, Any>? = null)

    /** The applicant's own data (its fixed info), as the data steps show it. */
    data class Data(val fields: Map<String, Any?>)

    fun isNew(): Boolean = status == "init" && requiredDocs.documents.isEmpty()
    fun getReviewAnswer(): String? = reviewAnswer
    fun getReviewStatus(): ReviewStatus? = ReviewStatus.values().firstOrNull { it.name.equals(status, true) }
    fun getRetryDate(): String? = retryDate
}

/** The SDK config of the applicant API. */
data class CBRConfig(
    val locale: String? = null,
    val agreement: Boolean = true,
    val requiresPhoneConfirmation: Boolean = false,
    val liveness: Boolean = false,
    val documentsConfig: DocumentsConfig? = null,
    val settings: Settings? = null,
    val phoneMasks: Map<String, ru.fendatia.cbr.core.data.model.remote.PhoneMask>? = null,
    val fieldDefaults: Map<String, String>? = null,
) {
    /** Settings of an action flow; a set id means the flow is an action, not the applicant's level. */
    data class Settings(val id: String?)
    data class DocumentsConfig(val id: String)
    fun toMap(): Map<String, Any> = mapOf("locale" to (locale ?: ""), "agreement" to agreement)
}

/** The config the app gives at start: strings that replace the loaded ones. */
data class CBRInitConfig(val strings: Map<String, String>? = null)

/** The documents of the applicant's level and the level's name. */
data class CBRSDKIdentity(val metadata: Any?, val documents: List<Document>, val extras: Any?) {
    fun documents(): List<Document> = documents
    fun getVerificationLevel(): String? = metadata as? String
    fun status(): String? = extras as? String
}

/** The SDK's state as the app sees it. */
sealed class CBRSDKState {
    object Ready : CBRSDKState()
    object Pending : CBRSDKState()
    object Approved : CBRSDKState()
    object Rejected : CBRSDKState()
    object Finished : CBRSDKState()
    data class Failed(val message: String?) : CBRSDKState()
    override fun toString(): String = javaClass.simpleName
}

object CBRSDKStateMapper {
    fun map(applicant: Applicant, status: String?): CBRSDKState? = when {
        applicant.status == "completed" && applicant.reviewAnswer == "GREEN" -> CBRSDKState.Approved
        applicant.status == "completed" -> CBRSDKState.Rejected
        applicant.status == "pending" -> CBRSDKState.Pending
        status == null -> null
        else -> CBRSDKState.Ready
    }
}

/** An error of the SDK; Api carries the error code that the API answered. */
sealed class CBRException(message: String?, cause: Throwable? = null) : Exception(message, cause) {
    class Api(message: String?, val errorCode: Int?, val code: Int) : CBRException(message)
    class Network(cause: Throwable?) : CBRException(cause?.message, cause)
    class Unknown(cause: Throwable?) : CBRException(cause?.message, cause)
}

data class CBRTrackEvents(val name: String, val payload: Map<String, String> = emptyMap())

enum class FieldName { firstName, lastName, email, phone, country, town, street, postCode }

enum class ReviewStatus { Init, Pending, Completed }
