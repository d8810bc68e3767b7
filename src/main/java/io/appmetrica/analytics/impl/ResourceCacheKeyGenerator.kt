/*
 * Builds an image cache key from a Uri, adding night-mode bits only for Android resource Uris.
 */
package io.appmetrica.analytics.impl

import android.content.ContentResolver
import android.content.res.Configuration
import android.net.Uri

class ResourceCacheKeyGenerator : Renderer {
    /**
     * The data must be a Uri, or the cast throws ClassCastException.
     */
    override fun render(data: Any, options: ImageRequestOptions): String {
        val uri = data as Uri
        return when (uri.scheme) {
            ContentResolver.SCHEME_ANDROID_RESOURCE -> {
                val cacheKey = uri.toString()
                // Only the night bits of uiMode are kept, for example 32 in night mode, giving a
                // key such as "<uri>-32".
                val orientation = options.context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
                "$cacheKey-$orientation"
            }

            else -> uri.toString()
        }
    }
}
