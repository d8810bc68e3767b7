/*
 * Data classes describe a chat feed: one current action plus the list of messages shown, and every
 * nested type implements ChatElement so each level can be handled as a single element. The
 * action's params list the document parts to photograph. Each part also holds upload fields that
 * are set after it is built.
 */
package io.appmetrica.analytics.impl

data class ChatFeedEntity(
    val action: ChatAction,
    val messages: List<ChatMessage>
) : ChatElement {
    data class ChatMessage(
        val id: Long,
        val sender: Sender,
        val type: Type,
        val isImportant: Boolean,
        val content: ChatMessageContent,
        val onTapUrl: String? = null
    ) : ChatElement {
        enum class Sender { SYSTEM, USER }
        enum class Type { TEXT, BANK_CARD, DOCUMENT, PHOTO }
        /**
         * Every content field is nullable, and nothing here ties which field is set to the
         * message's Type.
         */
        data class ChatMessageContent(
            val text: String? = null,
            val imageUrl: String? = null,
            val docs: List<ChatMessageContentDoc>? = null,
            val bankCard: ChatMessageBankCard? = null,
        ) : ChatElement {
            data class ChatMessageContentDoc(
                val order: Int,
                val fileId: Long,
                val imageUrl: String
            ) : ChatElement

            data class ChatMessageBankCard(
                val id: String,
                val numberMask: String
            ) : ChatElement
        }
    }

    /**
     * name holds a Stage and type holds a Kind, which are separate enums, so Stage.BANK_CARD and
     * Kind.BANK_CARD are distinct values.
     */
    data class ChatAction(
        val name: Stage,
        val type: Kind,
        val isObligatory: Boolean,
        val params: ChatActionParams
    ) : ChatElement {
        enum class Stage {
            INTRO, AGREEMENT, DRIVER_LICENSE, PASSPORT, SELFIE_WITH_PASSPORT, BANK_CARD, RETRY_LOADING, WAITING_VERIFICATION
        }

        enum class Kind {
            OK, PHOTO, BANK_CARD, OPEN_MAP, RETRY_LOADING
        }

        data class ChatActionParams(
            val text: String? = null,
            val skipText: String? = null,
            val docs: List<ChatActionParamsDocs>? = null
        ) : ChatElement {
            data class ChatActionParamsDocs(
                val type: DocType,
                val parts: List<ChatActionParamsDocParts>
            ) : ChatElement {
                enum class DocType { DRIVER_LICENSE, PASSPORT, SELFIE_WITH_PASSPORT }
                /**
                 * The upload fields are declared in the class body rather than the constructor, so
                 * equals, hashCode, toString and copy ignore them, and a copy starts with all
                 * three null.
                 */
                data class ChatActionParamsDocParts(
                    val type: DocPartType,
                    val photoInstruction: String,
                    val photoCheckInstruction: String,
                    val canSkip: Boolean,
                    val order: Int,
                ) : ChatElement {
                    //fill in runtime
                    var uploadedName: String? = null
                    var uploadedId: Long? = null
                    var uploadedUrl: String? = null

                    enum class DocPartType {
                        DRIVER_LICENSE_FRONT, DRIVER_LICENSE_BACK, PASSPORT_MAIN, PASSPORT_REGISTRATION, SELFIE_WITH_PASSPORT, DEFAULT
                    }
                }
            }
        }
    }
}
