/*
 * Turns a chat feed JSON response into a ChatFeedEntity, converting each string code to its enum
 * value and copying the other fields as they are. The single chat action and every message are
 * mapped in one pass, and nested document lists and their parts are converted element by element
 * in their original order. Any code string outside the known set throws IllegalArgumentException,
 * so one unexpected value fails the whole feed rather than being skipped. Optional lists, the bank
 * card and the tap URL stay null when the response leaves them out.
 */
package io.appmetrica.analytics.impl

import eu.syvirel.remoterepo.network.models.chat.GetChatFeedJsonResponse

/**
 * Holds no state of its own, so one instance can map any number of feeds.
 */
class ChatFeedResponseMapper : ChatFeedMapper {
    /**
     * String matching is exact and case-sensitive, so an action name of "Selfie" is not "selfie"
     * and throws. The same words map differently by context: the action name "selfie" becomes
     * SELFIE_WITH_PASSPORT, while document and part types need the full "selfie_with_passport".
     * Likewise "bank_card" is valid both as an action name and as a result type, and each use maps
     * to its own enum.
     */
    override fun mapFeed(jsonResponse: GetChatFeedJsonResponse): ChatFeedEntity {
        // docList and docsValue go through ?.map, so a missing list stays null while an empty one
        // becomes an empty list. messageList and each document's partList use a plain map instead,
        // which keeps the response order.
        return ChatFeedEntity(
            chatAction = ChatFeedEntity.ChatAction(
                name = when (jsonResponse.chatAction.name) {
                    "bank_card" -> ChatFeedEntity.ChatAction.ChatActionType.BANK_CARD
                    "selfie" -> ChatFeedEntity.ChatAction.ChatActionType.SELFIE_WITH_PASSPORT
                    "waiting_verification" -> ChatFeedEntity.ChatAction.ChatActionType.WAITING_VERIFICATION
                    "intro" -> ChatFeedEntity.ChatAction.ChatActionType.INTRO
                    "retry_loading" -> ChatFeedEntity.ChatAction.ChatActionType.RETRY_LOADING
                    "driver_license" -> ChatFeedEntity.ChatAction.ChatActionType.DRIVER_LICENSE
                    "agreement" -> ChatFeedEntity.ChatAction.ChatActionType.AGREEMENT
                    "passport" -> ChatFeedEntity.ChatAction.ChatActionType.PASSPORT
                    else -> throw IllegalArgumentException("Unknown name: ${jsonResponse.chatAction.name}")
                },
                type = when (jsonResponse.chatAction.type) {
                    "photo" -> ChatFeedEntity.ChatAction.ChatActionResultType.PHOTO
                    "ok" -> ChatFeedEntity.ChatAction.ChatActionResultType.OK
                    "open_map" -> ChatFeedEntity.ChatAction.ChatActionResultType.OPEN_MAP
                    "bank_card" -> ChatFeedEntity.ChatAction.ChatActionResultType.BANK_CARD
                    else -> throw IllegalArgumentException("Unknown type: ${jsonResponse.chatAction.type}")
                },
                isObligatory = jsonResponse.chatAction.isObligatory,
                params = ChatFeedEntity.ChatAction.ChatActionParams(
                    textValue = jsonResponse.chatAction.params.textValue,
                    skipTextValue = jsonResponse.chatAction.params.skipTextValue,
                    docList = jsonResponse.chatAction.params.docList?.map { docs ->
                        ChatFeedEntity.ChatAction.ChatActionParams.ChatActionParamsDocs(
                            typeValue = when (docs.typeValue) {
                                "passport" -> ChatFeedEntity.ChatAction.ChatActionParams.ChatActionParamsDocs.DocType.PASSPORT
                                "driver_license" -> ChatFeedEntity.ChatAction.ChatActionParams.ChatActionParamsDocs.DocType.DRIVER_LICENSE
                                "selfie_with_passport" -> ChatFeedEntity.ChatAction.ChatActionParams.ChatActionParamsDocs.DocType.SELFIE_WITH_PASSPORT
                                else -> throw IllegalArgumentException("Unknown type: ${docs.typeValue}")
                            },
                            partList = docs.partList.map { parts ->
                                ChatFeedEntity.ChatAction.ChatActionParams.ChatActionParamsDocs.ChatActionParamsDocParts(
                                    typeValueAlt = when (parts.typeValueAlt) {
                                        "passport_registration" -> ChatFeedEntity.ChatAction.ChatActionParams.ChatActionParamsDocs.ChatActionParamsDocParts.DocPhotoType.PASSPORT_REGISTRATION
                                        "driver_license_back" -> ChatFeedEntity.ChatAction.ChatActionParams.ChatActionParamsDocs.ChatActionParamsDocParts.DocPhotoType.DRIVER_LICENSE_BACK
                                        "selfie_with_passport" -> ChatFeedEntity.ChatAction.ChatActionParams.ChatActionParamsDocs.ChatActionParamsDocParts.DocPhotoType.SELFIE_WITH_PASSPORT
                                        "passport_main" -> ChatFeedEntity.ChatAction.ChatActionParams.ChatActionParamsDocs.ChatActionParamsDocParts.DocPhotoType.PASSPORT_MAIN
                                        "driver_license_front" -> ChatFeedEntity.ChatAction.ChatActionParams.ChatActionParamsDocs.ChatActionParamsDocParts.DocPhotoType.DRIVER_LICENSE_FRONT
                                        "default" -> ChatFeedEntity.ChatAction.ChatActionParams.ChatActionParamsDocs.ChatActionParamsDocParts.DocPhotoType.DEFAULT
                                        else -> throw IllegalArgumentException("Unknown type: ${parts.typeValueAlt}")
                                    },
                                    photoInstructionValue = parts.photoInstructionValue,
                                    photoCheckInstructionValue = parts.photoCheckInstructionValue,
                                    canSkipValue = parts.canSkipValue,
                                    orderValue = parts.orderValue
                                )
                            }
                        )
                    }
                )
            ),
            messageList = jsonResponse.messageList.map { message ->
                ChatFeedEntity.ChatMessage(
                    idValue = message.idValue,
                    senderValue = when (message.senderValue) {
                        "system" -> ChatFeedEntity.ChatMessage.ChatMessageSender.SYSTEM
                        "user" -> ChatFeedEntity.ChatMessage.ChatMessageSender.USER
                        else -> throw IllegalArgumentException("Unknown sender: ${message.senderValue}")
                    },
                    typeValue = when (message.typeValue) {
                        "bank_card" -> ChatFeedEntity.ChatMessage.ChatMessageType.BANK_CARD
                        "text" -> ChatFeedEntity.ChatMessage.ChatMessageType.TEXT
                        "photo" -> ChatFeedEntity.ChatMessage.ChatMessageType.PHOTO
                        "document" -> ChatFeedEntity.ChatMessage.ChatMessageType.DOCUMENT
                        else -> throw IllegalArgumentException("Unknown type: ${message.typeValue}")
                    },
                    isImportantValue = message.isImportantValue,
                    contentValue = ChatFeedEntity.ChatMessage.ChatMessageContent(
                        textValue = message.contentValue.textValue,
                        imageUrlValue = message.contentValue.imageUrlValue,
                        docsValue = message.contentValue.docsValue?.map { doc ->
                            ChatFeedEntity.ChatMessage.ChatMessageContent.ChatMessageContentDoc(
                                orderValue = doc.orderValue,
                                fileIdValue = doc.fileIdValue,
                                imageUrlAlt = doc.imageUrlAlt
                            )
                        },
                        bankCardValue = message.contentValue.bankCardValue?.let {
                            // A bank card is built only when the response has one, and only its id
                            // and number mask are kept. The urlValue below follows onTapValue and
                            // then contextValue, and it is null if either link in that chain is
                            // missing.
                            ChatFeedEntity.ChatMessage.ChatMessageContent.ChatMessageBankCard(
                                idValue = it.idValue,
                                numberMaskValue = it.numberMaskValue
                            )
                        }
                    ),
                    urlValue = message.onTapValue?.contextValue?.urlValue
                )
            }
        )
    }
}
