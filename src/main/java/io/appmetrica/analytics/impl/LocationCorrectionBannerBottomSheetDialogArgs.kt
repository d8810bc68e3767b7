/*
 * Carries five required string arguments for a bottom-sheet dialog through a Bundle. toBundle
 * writes each property under a snake_case key and fromBundle reads the same keys back, so both
 * must change together when an argument is added or renamed. fromBundle rejects a bundle that
 * lacks a key or holds null for it. It throws IllegalArgumentException for the first such
 * argument, checked in declaration order.
 */
package io.appmetrica.analytics.impl

import android.os.Bundle
import androidx.navigation.NavArgs

public data class LocationCorrectionBannerBottomSheetDialogArgs(
    val title: String,
    val content: String,
    val confirmButtonText: String,
    val articleButtonText: String,
    val articleButtonUrl: String,
) : NavArgs {

    /**
     * Builds a new Bundle on every call; the keys are snake_case forms of the property names.
     */
    public fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("title", this.title)
        result.putString("content", this.content)
        result.putString("confirm_button_text", this.confirmButtonText)
        result.putString("article_button_text", this.articleButtonText)
        result.putString("article_button_url", this.articleButtonUrl)
        return result
    }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): LocationCorrectionBannerBottomSheetDialogArgs {
            // Sets the bundle's class loader to this class's loader before any value is read.
            bundle.setClassLoader(LocationCorrectionBannerBottomSheetDialogArgs::class.java.classLoader)
            val __title : String?
            if (bundle.containsKey("title")) {
                // A key can be present and still hold null; getString then returns null and the
                // next check rejects it.
                __title = bundle.getString("title")
                if (__title == null) {
                    throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
                }
            } else {
               // There is no default value, so a missing key is an error and never a fallback.
               throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            val __content : String?
            if (bundle.containsKey("content")) {
                __content = bundle.getString("content")
                if (__content == null) {
                    throw IllegalArgumentException("Argument \"content\" is marked as non-null but was passed a null value.")
                }
            } else {
               throw IllegalArgumentException("Required argument \"content\" is missing and does not have an android:defaultValue")
            }
            // The remaining arguments follow the same present-and-non-null checks as title.
            val __confirmButtonText : String?
            if (bundle.containsKey("confirm_button_text")) {
                __confirmButtonText = bundle.getString("confirm_button_text")
                if (__confirmButtonText == null) {
                    throw IllegalArgumentException("Argument \"confirm_button_text\" is marked as non-null but was passed a null value.")
                }
            } else {
               throw IllegalArgumentException("Required argument \"confirm_button_text\" is missing and does not have an android:defaultValue")
            }
            val __articleButtonText : String?
            if (bundle.containsKey("article_button_text")) {
                __articleButtonText = bundle.getString("article_button_text")
                if (__articleButtonText == null) {
                    throw IllegalArgumentException("Argument \"article_button_text\" is marked as non-null but was passed a null value.")
                }
            } else {
               throw IllegalArgumentException("Required argument \"article_button_text\" is missing and does not have an android:defaultValue")
            }
            val __articleButtonUrl : String?
            if (bundle.containsKey("article_button_url")) {
                __articleButtonUrl = bundle.getString("article_button_url")
                if (__articleButtonUrl == null) {
                    throw IllegalArgumentException("Argument \"article_button_url\" is marked as non-null but was passed a null value.")
                }
            } else {
               throw IllegalArgumentException("Required argument \"article_button_url\" is missing and does not have an android:defaultValue")
            }
            // Arguments are passed by position in constructor order, so reordering the constructor
            // means updating this call.
            return LocationCorrectionBannerBottomSheetDialogArgs(__title, __content, __confirmButtonText, __articleButtonText, __articleButtonUrl)
        }
    }
}
