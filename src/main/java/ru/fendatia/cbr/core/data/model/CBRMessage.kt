/*
 * Turns JSON text from a server into typed message objects. ServerMessage.parse first decodes the
 * text into a RawServerMessage. It matches that object's type string against the strings held by
 * the Type enum, then decodes the optional payload element with the serializer of the matching
 * subclass. Each subclass shown passes its own fixed Type to the ServerMessage constructor, so the
 * type field matches the concrete class. Blank, unmatched or undecodable input comes back as
 * EmptyMessage or Unknown instead of as an exception, and ScreenShotPayload can also be written to
 * an Android Parcel.
 */
package ru.fendatia.cbr.core.data.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import ru.fendatia.log.LogManager
import ru.fendatia.log.logError
import ru.fendatia.log.tagOf

/**
 * Being sealed, CBRMessage lets a when over it be exhaustive; ServerMessage is the direct subclass
 * declared here, and the message kinds nest inside it.
 */
sealed class CBRMessage {

    @Serializable
    open class ServerMessage(val type: Type) : CBRMessage(){

        companion object{

            /**
             * The Json instance comes from the caller, so its settings, such as whether unknown
             * keys are ignored, decide which inputs decode here.
             */
            fun parse(json: Json, jsonString: String) : ServerMessage{
                try {

                    // Empty or whitespace-only text returns EmptyMessage before any decoding, so
                    // it is neither logged nor treated as a failure.
                    if (jsonString.isBlank())
                        return EmptyMessage()

                    // The envelope is decoded first so the type string can pick the payload
                    // serializer; malformed JSON thrown here ends in the catch below.
                    val rawValue = json.decodeFromString<RawServerMessage>(jsonString)

                    // Branches compare plain strings against each entry's type value. When payload
                    // is null, most branches still return their typed message with a null payload.
                    return when(rawValue.type){
                        Type.MODERATOR_NAME.type -> {
                            // ModeratorName is the exception because its payload is not nullable:
                            // {"type":"moderatorName"} with no payload gives
                            // Unknown("moderatorName").
                            rawValue.payload?.let {
                                ModeratorName(json.decodeFromJsonElement(ModeratorName.Payload.serializer(), it))
                            }?: run {
                                Unknown(rawValue.type)
                            }
                        }
                        Type.COMPLETED.type -> {
                            val payload = rawValue.payload?.let { json.decodeFromJsonElement(Completed.Payload.serializer(), it) }
                            Completed(payload)
                        }
                        Type.READY_FOR_SCREENSHOT.type -> {
                            val payload = rawValue.payload?.let { json.decodeFromJsonElement(ScreenShotPayload.serializer(), it) }
                            ReadyForScreenshot(payload)
                        }
                        Type.MAKE_SCREENSHOT.type -> {
                            val payload = rawValue.payload?.let { json.decodeFromJsonElement(ScreenShotPayload.serializer(), it) }
                            MakeScreenshot(payload)
                        }
                        // Kinds without a payload class ignore any payload the server sends along.
                        Type.CANCEL_SCREENSHOT.type -> CancelScreenshot()
                        Type.UPDATE_REQUIRED_ID_DOCS.type -> UpdateRequiredIdDocs()
                        Type.STEP_CHANGE.type -> {
                            val payload = rawValue.payload?.let { json.decodeFromJsonElement(StepChange.Payload.serializer(), it) }
                            StepChange(payload)
                        }
                        Type.VERIFY_MOBILE_PHONE_TAN.type -> VerifyMobilePhoneTan()
                        Type.CANCEL_VERIFY_MOBILE_PHONE_TAN.type -> CancelVerifyMobilePhoneTan()
                        Type.APPLICANT_LEVEL_CHANGE.type -> {
                            val payload = rawValue.payload?.let { json.decodeFromJsonElement(ApplicantLevelChange.Payload.serializer(), it) }
                            ApplicantLevelChange(payload)
                        }
                        Type.APPLICANT_STATUS_CHANGE.type -> {
                            val payload = rawValue.payload?.let { json.decodeFromJsonElement(ApplicantStatusChange.Payload.serializer(), it) }
                            ApplicantStatusChange(payload)
                        }
                        Type.APPLICANT_ACTION_STATUS_CHANGE.type -> {
                            val payload = rawValue.payload?.let { json.decodeFromJsonElement(ApplicantActionStatusChange.Payload.serializer(), it) }
                            ApplicantActionStatusChange(payload)
                        }
                        Type.WELCOME.type -> Welcome()
                        Type.ADDED_ID_DOC.type -> {
                            val payload = rawValue.payload?.let { json.decodeFromJsonElement(AddedIdDoc.Payload.serializer(), it) }
                            AddedIdDoc(payload)
                        }
                        Type.APPLICANT_IMAGE_REVIEWED.type -> {
                            val payload = rawValue.payload?.let { json.decodeFromJsonElement(ApplicantImageReviewed.Payload.serializer(), it) }
                            ApplicantImageReviewed(payload)
                        }
                        // waitTimeSec and queuePlace are Long, so a fractional number such as 12.5
                        // fails to decode and the catch returns Unknown().
                        Type.APPLICANT_QUEUE_STATUS.type -> {
                            val payload = rawValue.payload?.let { json.decodeFromJsonElement(ApplicantQueueStatus.Payload.serializer(), it) }
                            ApplicantQueueStatus(payload)
                        }
                        else -> {
                            // The literal strings "unknown" and "empty" also land here, so a
                            // server type "empty" yields Unknown("empty"), not EmptyMessage.
                            LogManager.v(tagOf(this), "unknown message: $jsonString")
                            Unknown(rawValue.type)
                        }
                    }

                } catch (e: Exception) {
                    // Any Exception from decoding, including a payload field with the wrong JSON
                    // type, is logged with the raw text. The result is Unknown with messageType
                    // null, so the failed type is lost to the caller.
                    LogManager.logError(tagOf(this), "Can't parse server message=$jsonString", e)
                    return Unknown()
                }
            }
        }

        /**
         * Each entry keeps its SerialName equal to its type string: parse matches on the string,
         * while kotlinx serialization of the enum uses the SerialName. A new kind needs an entry,
         * a subclass and a branch in parse, or it falls into the else branch.
         */
        @Serializable
        enum class Type(val type: String){
            @SerialName("moderatorName") MODERATOR_NAME("moderatorName"),
            @SerialName("completed") COMPLETED("completed"),
            @SerialName("readyForScreenshot") READY_FOR_SCREENSHOT("readyForScreenshot"),
            @SerialName("makeScreenshot") MAKE_SCREENSHOT("makeScreenshot"),
            @SerialName("cancelScreenshot") CANCEL_SCREENSHOT("cancelScreenshot"),
            @SerialName("updateRequiredIdDocs") UPDATE_REQUIRED_ID_DOCS("updateRequiredIdDocs"),
            @SerialName("stepChange") STEP_CHANGE("stepChange"),
            @SerialName("verifyMobilePhoneTan") VERIFY_MOBILE_PHONE_TAN("verifyMobilePhoneTan"),
            @SerialName("cancelVerifyMobilePhoneTan") CANCEL_VERIFY_MOBILE_PHONE_TAN("cancelVerifyMobilePhoneTan"),
            @SerialName("applicantStatusChange") APPLICANT_STATUS_CHANGE("applicantStatusChange"),
            @SerialName("applicantActionStatusChange") APPLICANT_ACTION_STATUS_CHANGE("applicantActionStatusChange"),
            @SerialName("applicantLevelChange") APPLICANT_LEVEL_CHANGE("applicantLevelChange"),
            @SerialName("addedIdDoc") ADDED_ID_DOC("addedIdDoc"),
            @SerialName("welcome") WELCOME("welcome"),
            @SerialName("applicantImageReviewed") APPLICANT_IMAGE_REVIEWED("applicantImageReviewed"),
            @SerialName("applicantQueueStatus") APPLICANT_QUEUE_STATUS("applicantQueueStatus"),
            @SerialName("unknown") UNKNOWN("unknown"),
            @SerialName("empty") EMPTY("empty")
        }


        @Serializable
        data class ModeratorName(val payload: Payload) : ServerMessage(Type.MODERATOR_NAME){
            @Serializable
            data class Payload(val name: String? = null)
        }

        /**
         * Completed is a plain class, so two instances with equal payloads are not equal under ==.
         */
        @Serializable
        class Completed(val payload: Payload? = null) : ServerMessage(Type.COMPLETED){
            @Serializable
            data class Payload(val applicantCompleted: Boolean? = null)
        }

        @Serializable
        data class ReadyForScreenshot(val payload: ScreenShotPayload? = null) : ServerMessage(Type.READY_FOR_SCREENSHOT)

        @Serializable
        data class MakeScreenshot(val payload: ScreenShotPayload? = null) : ServerMessage(Type.MAKE_SCREENSHOT)

        /**
         * Field-less messages such as this one are plain classes; every instance is distinct under
         * ==, so callers test them with is or by type.
         */
        @Serializable
        class CancelScreenshot: ServerMessage(Type.CANCEL_SCREENSHOT)

        @Serializable
        class UpdateRequiredIdDocs : ServerMessage(Type.UPDATE_REQUIRED_ID_DOCS)

        /**
         * idDocSetType arrives as a raw string and is passed through unchecked.
         */
        @Serializable
        data class StepChange(val payload: Payload? = null) : ServerMessage(Type.STEP_CHANGE){
            @Serializable
            data class Payload(val idDocSetType: String? = null)
        }

        @Serializable
        class VerifyMobilePhoneTan : ServerMessage(Type.VERIFY_MOBILE_PHONE_TAN)

        @Serializable
        class CancelVerifyMobilePhoneTan : ServerMessage(Type.CANCEL_VERIFY_MOBILE_PHONE_TAN)

        /**
         * All three payload fields are optional; a status change without newToken decodes with
         * newToken null.
         */
        @Serializable
        data class ApplicantStatusChange(val payload: Payload? = null) : ServerMessage(Type.APPLICANT_STATUS_CHANGE){
            @Serializable
            data class Payload(val sessionId: String? = null, val status: String? = null, val newToken: String? = null)
        }

        @Serializable
        data class ApplicantActionStatusChange(val payload: Payload? = null) : ServerMessage(Type.APPLICANT_ACTION_STATUS_CHANGE){
            @Serializable
            data class Payload(val sessionId: String? = null, val status: String? = null, val newToken: String? = null)
        }

        @Serializable
        data class ApplicantImageReviewed(val payload: Payload? = null) : ServerMessage(Type.APPLICANT_IMAGE_REVIEWED){
            @Serializable
            data class Payload(val newToken: String? = null, val sessionId: String? = null)
        }

        @Serializable
        data class ApplicantLevelChange(val payload: Payload? = null) : ServerMessage(Type.APPLICANT_LEVEL_CHANGE){
            /**
             * newToken defaults to null. Under default Json settings, a payload without that
             * key still decodes, so parse returns an ApplicantLevelChange for the message.
             */
            @Serializable
            data class Payload(val levelName: String? = null, val newToken: String? = null)
        }

        @Serializable
        data class AddedIdDoc(val payload: Payload? = null) : ServerMessage(Type.ADDED_ID_DOC){
            @Serializable
            data class Payload(val imageId: String? = null, val sessionId: String? = null)
        }

        @Serializable
        class Welcome : ServerMessage(Type.WELCOME)

        @Serializable
        data class ApplicantQueueStatus(val payload: Payload? = null) : ServerMessage(Type.APPLICANT_QUEUE_STATUS){
            @Serializable
            data class Payload(val waitTimeSec: Long? = null, val queuePlace: Long? = null)
        }

        /**
         * Missing JSON keys fall back to "", while an explicit JSON null or a null read from a
         * Parcel leaves the field null, so callers must handle both.
         */
        @Serializable
        data class ScreenShotPayload(
            var type : String? = "",
            var idDocSubType: String? = "",
            var country: String? = "",
            var idDocSetType: String? = "",
            var variant: String? = ""
        ): Parcelable{

            /**
             * Fields are written in a fixed order that createFromParcel reads back in the same
             * order; reordering one side alone swaps values.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(type)
                parcel.writeString(idDocSubType)
                parcel.writeString(country)
                parcel.writeString(idDocSetType)
                parcel.writeString(variant)
            }

            /**
             * Zero means the parcel holds no file descriptors.
             */
            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<ScreenShotPayload> {
                /**
                 * readString returns null where null was written, so a round trip keeps nulls
                 * rather than restoring the "" defaults.
                 */
                override fun createFromParcel(parcel: Parcel): ScreenShotPayload {
                    return ScreenShotPayload(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString()
                    )
                }

                /**
                 * The array starts filled with nulls, as the nullable element type allows.
                 */
                override fun newArray(size: Int): Array<ScreenShotPayload?> {
                    return arrayOfNulls(size)
                }
            }

            /**
             * Each constant carries its own name as value.
             */
            @Serializable
            enum class Variant(val value: String){
                SCREENSHOT("SCREENSHOT"),
                UPLOAD("UPLOAD")
            }
        }

        /**
         * messageType is the raw type string when one was read, and null when parsing threw before
         * a type was known.
         */
        @Serializable
        data class Unknown(val messageType: String? = null) : ServerMessage(Type.UNKNOWN)

        class EmptyMessage: ServerMessage(Type.EMPTY)

    }


}
