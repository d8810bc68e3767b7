/*
 * Holds the required article id navigation argument and rebuilds it from either a Bundle or a
 * SavedStateHandle, throwing IllegalArgumentException when it is absent or null.
 */
package io.appmetrica.analytics.impl

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle

data class ArticleFragmentArgs(
    val articleId: String
) : NavigationArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ArticleFragmentArgs {
            // Presence is checked before reading, so a missing key and an explicit null value give
            // different error messages.
            if (!BundleUtils.containsArgument(bundle, ArticleFragmentArgs::class.java, "article_id")) {
                throw IllegalArgumentException("Required argument \"article_id\" is missing and does not have an android:defaultValue")
            } else {
                val articleId = bundle.getString("article_id") ?: throw IllegalArgumentException("Argument \"article_id\" is marked as non-null but was passed a null value.")

                return ArticleFragmentArgs(articleId)
            }
        }

        /**
         * Unlike fromBundle, a missing key and a null value raise the same error here.
         */
        @JvmStatic
        fun fromSavedStateHandle(handle: SavedStateHandle): ArticleFragmentArgs = ArticleFragmentArgs(
            handle.get<String>("article_id") ?: throw IllegalArgumentException("Required argument \"article_id\" is missing or null"),
        )
    }
}
