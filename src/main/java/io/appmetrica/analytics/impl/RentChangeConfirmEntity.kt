/*
 * A chat element carrying an optional confirmation: a title, an optional description and icon, and
 * buttons. Each button pairs an action id and text with a client action and a primary or secondary
 * style.
 */
package io.appmetrica.analytics.impl

data class RentChangeConfirmEntity(
    val confirm: Confirm?
) : ChatElement {
    data class Confirm(
        val title: String,
        val description: String?,
        val icon: String?,
        val buttons: List<Button>
    )

    data class Button(
        val actionId: String,
        val text: String,
        val clientAction: ClientAction,
        val style: ButtonStyle
    ) {
        enum class ClientAction {
            CONFIRM,
            CANCEL,
        }

        enum class ButtonStyle {
            PRIMARY,
            SECONDARY
        }
    }
}
