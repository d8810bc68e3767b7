/*
 * Models the request body for posting a chat action: a required action name plus optional data
 * that carries document photo parts and a bank card payment method. Each class is annotated for
 * adapter generation, and the JsonAdapter classes read and write these fields under the same
 * snake_case keys.
 */
package eu.syvirel.remoterepo.network.models.chat

import io.appmetrica.analytics.impl.XC0
import io.appmetrica.analytics.impl.cC0

@cC0(
    generateAdapter = true
)
data class PostChatActionRequest(
    val action: Action,
    val data: Data? = null
) : XC0 {

    @cC0(
        generateAdapter = true
    )
    data class Action(
        val name: String
    ) : XC0

    @cC0(
        generateAdapter = true
    )
    data class Data(
        val docs: List<Docs>? = null,
        val bank_card: PaymentMethod? = null
    ) : XC0 {

        @cC0(
            generateAdapter = true
        )
        data class Docs(
            val type: String,
            val parts: List<Part>
        ) : XC0 {

            @cC0(
                generateAdapter = true
            )
            data class Part(
                val type: String,
                val file_id: Long,
                val check_photo_algorithm_results: List<CheckPhotoAlgorithmResults>
            ) : XC0 {

                @cC0(
                    generateAdapter = true
                )
                data class CheckPhotoAlgorithmResults(
                    val algorithm_key: String,
                    val recognised_chars_count: Int
                )
            }
        }

        @cC0(
            generateAdapter = true
        )
        data class PaymentMethod(
            val payment_method_id: String
        ) : XC0
    }
}
