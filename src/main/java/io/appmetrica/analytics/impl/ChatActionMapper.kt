/*
 * Converts a chat action entity into the network request body that posts that action. The action
 * type becomes a string step name, and the optional data block is filled from either a payment
 * method id or a set of document photos. toRequest drives the conversion and hands every
 * enum-to-string translation to the three private mappers. None of those `when` blocks has an else
 * branch, so each constant of the mapped type needs its own branch.
 */
package io.appmetrica.analytics.impl

import eu.syvirel.remoterepo.network.models.chat.PostChatActionRequest

class ChatActionMapper : ChatActionsRequester {
    override fun toRequest(domainEntity: ChatActionEntity): PostChatActionRequest {
        return PostChatActionRequest(
            action = PostChatActionRequest.Action(mapStep(domainEntity.type)),
            data = when {
                // The payment method is checked first, so when an entity has both a payment method
                // id and document data, only the payment method is sent and the documents are
                // dropped.
                domainEntity.paymentMethodId != null ->
                    PostChatActionRequest.Data(
                        paymentMethod = PostChatActionRequest.Data.PaymentMethod(domainEntity.paymentMethodId!!),
                    )
                // Documents are sent only when both the document type and the parts list are set;
                // if either is missing and there is no payment method, data is null. An empty
                // parts list still yields one Docs entry with no parts. Each part carries exactly
                // one check result whose value is the length of the recognized text, or 0 when
                // there is none; for example, recognized text "AB12" gives value 4.
                domainEntity.docType != null && domainEntity.parts != null ->
                    PostChatActionRequest.Data(
                        docs =
                            listOf(
                                PostChatActionRequest.Data.Docs(
                                    type = mapDocumentType(domainEntity.docType!!),
                                    parts =
                                        domainEntity.parts!!.map { doc ->
                                            PostChatActionRequest.Data.Docs.Part(
                                                photoType = mapPhotoType(doc.photoType),
                                                url = doc.url,
                                                checkPhotoAlgorithmResults =
                                                    listOf(
                                                        PostChatActionRequest.Data.Docs.Part
                                                            .CheckPhotoAlgorithmResults(
                                                                algorithm = "android_chars_count_v1",
                                                                value = doc.recognizedText?.length ?: 0,
                                                            ),
                                                    ),
                                            )
                                        },
                                ),
                            ),
                    )
                else -> null
            },
        )
    }

    /**
     * Each photo type maps to a fixed lowercase snake-case string sent to the server.
     */
    private fun mapPhotoType(type: ChatFeedEntity.ChatAction.Data.Docs.Part.PhotoType) =
        when (type) {
            ChatFeedEntity.ChatAction.Data.Docs.Part.PhotoType.DRIVER_LICENSE_FRONT -> "driver_license_front"
            ChatFeedEntity.ChatAction.Data.Docs.Part.PhotoType.DRIVER_LICENSE_BACK -> "driver_license_back"
            ChatFeedEntity.ChatAction.Data.Docs.Part.PhotoType.PASSPORT_MAIN -> "passport_main"
            ChatFeedEntity.ChatAction.Data.Docs.Part.PhotoType.PASSPORT_REGISTRATION -> "passport_registration"
            ChatFeedEntity.ChatAction.Data.Docs.Part.PhotoType.SELFIE_WITH_PASSPORT -> "selfie_with_passport"
            ChatFeedEntity.ChatAction.Data.Docs.Part.PhotoType.DEFAULT -> "default"
        }

    private fun mapDocumentType(type: ChatFeedEntity.ChatAction.Data.Docs.DocType) =
        when (type) {
            ChatFeedEntity.ChatAction.Data.Docs.DocType.DRIVER_LICENSE -> "driver_license"
            ChatFeedEntity.ChatAction.Data.Docs.DocType.PASSPORT -> "passport"
            ChatFeedEntity.ChatAction.Data.Docs.DocType.SELFIE_WITH_PASSPORT -> "selfie_with_passport"
        }

    /**
     * Each action type maps to the step string placed in the request's action field.
     */
    private fun mapStep(it: ChatFeedEntity.ChatAction.ChatActionType) =
        when (it) {
            ChatFeedEntity.ChatAction.ChatActionType.INTRO -> "intro"
            ChatFeedEntity.ChatAction.ChatActionType.AGREEMENT -> "agreement"
            ChatFeedEntity.ChatAction.ChatActionType.DRIVER_LICENSE -> "driver_license"
            ChatFeedEntity.ChatAction.ChatActionType.PASSPORT -> "passport"
            // This step is sent as "selfie", while mapDocumentType sends the same-named document
            // type as "selfie_with_passport", so the two strings differ for this case.
            ChatFeedEntity.ChatAction.ChatActionType.SELFIE_WITH_PASSPORT -> "selfie"
            ChatFeedEntity.ChatAction.ChatActionType.RETRY_LOADING -> "retry_loading"
            ChatFeedEntity.ChatAction.ChatActionType.BANK_CARD -> "bank_card"
            ChatFeedEntity.ChatAction.ChatActionType.WAITING_VERIFICATION -> "waiting_verification"
        }
}
