/*
 * Refill guide content made of a title, optional bonus-amount text, an accent-plus-simple
 * description and a button with a link.
 */
package io.appmetrica.analytics.impl

data class RefillGuideEntity(
    val title: String,
    val bonusesAmountText: String? = null,
    val description: Description,
    val button: Button,
) : Unique {

    data class Description(
        val accent: String,
        val simple: String,
    )

    data class Button(
        val title: String,
        val link: String,
    )
}
