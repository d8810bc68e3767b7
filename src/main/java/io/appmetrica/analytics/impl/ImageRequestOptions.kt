/*
 * Holds every option for one image request, including bitmap config, colour space, size, hardware
 * and RGB565 allowances, cache key, headers, parameters, transformations and three cache policies,
 * and gives the holder value semantics. equals and hashCode both cover all fifteen constructor
 * properties, so two instances match only when every option matches.
 */
package io.appmetrica.analytics.impl

import android.content.Context
import android.graphics.Bitmap
import android.graphics.ColorSpace
import okhttp3.Headers

class ImageRequestOptions(
    val context: Context,
    val config: Bitmap.Config,
    val colorSpace: ColorSpace?,
    val decoder: ImageRequestSize,
    val size: ImageSize,
    val allowHardware: Boolean,
    val allowRgb565: Boolean,
    val premultiplied: Boolean,
    val cacheKey: String?,
    val headers: Headers,
    val parameters: Parameters,
    val transformations: ImageRequestParameters,
    val memoryCachePolicy: CachePolicy,
    val diskCachePolicy: CachePolicy,
    val networkCachePolicy: CachePolicy
) {
    /**
     * Compares each property with ==, so a nullable colorSpace or cacheKey matches when both sides
     * are null. Any new property must be added here and in hashCode together, or equal objects
     * could hash differently.
     */
    override fun equals(other: Any?): Boolean {
        // The identity check skips all fifteen comparisons when the same instance is passed.
        if (this === other) return true
        return other is ImageRequestOptions &&
            context == other.context &&
            config == other.config &&
            colorSpace == other.colorSpace &&
            decoder == other.decoder &&
            size == other.size &&
            allowHardware == other.allowHardware &&
            allowRgb565 == other.allowRgb565 &&
            premultiplied == other.premultiplied &&
            cacheKey == other.cacheKey &&
            headers == other.headers &&
            parameters == other.parameters &&
            transformations == other.transformations &&
            memoryCachePolicy == other.memoryCachePolicy &&
            diskCachePolicy == other.diskCachePolicy &&
            networkCachePolicy == other.networkCachePolicy
    }

    /**
     * Folds the properties in the same order as equals, using result = 31 * result + h. Int
     * overflow simply wraps.
     */
    override fun hashCode(): Int {
        var result = context.hashCode()
        result = 31 * result + config.hashCode()
        // A null colorSpace adds 0, in line with equals treating two nulls as equal.
        result = 31 * result + (colorSpace?.hashCode() ?: 0)
        result = 31 * result + decoder.hashCode()
        result = 31 * result + size.hashCode()
        result = 31 * result + allowHardware.hashCode()
        result = 31 * result + allowRgb565.hashCode()
        result = 31 * result + premultiplied.hashCode()
        result = 31 * result + (cacheKey?.hashCode() ?: 0)
        result = 31 * result + headers.hashCode()
        result = 31 * result + parameters.hashCode()
        result = 31 * result + transformations.hashCode()
        result = 31 * result + memoryCachePolicy.hashCode()
        result = 31 * result + diskCachePolicy.hashCode()
        result = 31 * result + networkCachePolicy.hashCode()
        return result
    }
}
