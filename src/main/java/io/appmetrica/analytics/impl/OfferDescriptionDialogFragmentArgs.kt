/*
 * Holds the seven arguments of an offer description dialog and rebuilds them from a Bundle or a
 * SavedStateHandle. fromSavedStateHandle copies every key and value of the handle into a new
 * Bundle and passes it to fromBundle, so both paths go through the same checks. fromBundle
 * requires four strings and throws IllegalArgumentException when any of them is missing or null.
 * The three event names are optional and become null when absent.
 */
package io.appmetrica.analytics.impl

import android.os.Bundle

data class OfferDescriptionDialogFragmentArgs(
    val messageTitle: String,
    val messageDescription: String,
    val buttonText: String,
    val buttonLinkUrl: String,
    val onOfferArticleButtonClickEvent: String?,
    val onOfferInfoShownEvent: String?,
    val onOfferInfoHiddenEvent: String?,
) : NavigationArgs {

    @Suppress("detekt.ComplexMethod", "unused")
    companion object {

        /** The arguments as a view model's saved state holds them. */
        @JvmStatic
        fun fromSavedStateHandle(handle: androidx.lifecycle.SavedStateHandle) =
            fromBundle(androidx.core.os.bundleOf(*handle.keys().map { it to handle.get<Any?>(it) }.toTypedArray()))

        /**
         * Reads the keys in constructor order and stops at the first failing required key, so the
         * exception names only that key even if later ones are also missing.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): OfferDescriptionDialogFragmentArgs {
            // Presence of message_title is checked through hasArgument with this class, while the
            // other three required keys use containsKey.
            val messageTitle = if (bundle.hasArgument(OfferDescriptionDialogFragmentArgs::class.java, "message_title")) {
                // A key that is present but maps to null, or to a value that is not a String,
                // makes getString return null and so throws here.
                bundle.getString("message_title")
                    ?: throw IllegalArgumentException("Argument \"message_title\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"message_title\" is missing and does not have an android:defaultValue")
            }
            val messageDescription = if (bundle.containsKey("message_description")) {
                bundle.getString("message_description")
                    ?: throw IllegalArgumentException("Argument \"message_description\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"message_description\" is missing and does not have an android:defaultValue")
            }
            val buttonText = if (bundle.containsKey("button_text")) {
                bundle.getString("button_text")
                    ?: throw IllegalArgumentException("Argument \"button_text\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"button_text\" is missing and does not have an android:defaultValue")
            }
            val buttonLinkUrl = if (bundle.containsKey("button_link_url")) {
                bundle.getString("button_link_url")
                    ?: throw IllegalArgumentException("Argument \"button_link_url\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"button_link_url\" is missing and does not have an android:defaultValue")
            }
            // Optional: an absent key and a key mapped to null both give null, and neither throws.
            val onOfferArticleButtonClickEvent =
                if (bundle.containsKey("on_offer_article_button_click_event")) bundle.getString("on_offer_article_button_click_event") else null
            val onOfferInfoShownEvent =
                if (bundle.containsKey("on_offer_info_shown_event")) bundle.getString("on_offer_info_shown_event") else null
            val onOfferInfoHiddenEvent =
                if (bundle.containsKey("on_offer_info_hidden_event")) bundle.getString("on_offer_info_hidden_event") else null
            return OfferDescriptionDialogFragmentArgs(
                messageTitle, messageDescription, buttonText,
                buttonLinkUrl, onOfferArticleButtonClickEvent,
                onOfferInfoShownEvent, onOfferInfoHiddenEvent
            )
        }
    }
}
