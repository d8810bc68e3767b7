/*
 * Groups helpers for image loading: quiet closing, MIME lookup from a URL's extension, a per-view
 * request manager, asset URI detection and dimension resolution.
 */
package io.appmetrica.analytics.impl

import android.content.ContentResolver
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.webkit.MimeTypeMap
import java.io.Closeable
import okhttp3.OkHttpClient
import ru.belkacar.belkacar.R

object ImageUtils2 {
    val SUPPORTED_CONFIGS = arrayOf(Bitmap.Config.ARGB_8888, Bitmap.Config.RGBA_F16)
    val HARDWARE_CONFIG = Bitmap.Config.HARDWARE
    val DEFAULT_CLIENT = OkHttpClient.Builder().build()

    /**
     * Checked exceptions from close are swallowed, but runtime exceptions are rethrown.
     */
    fun closeQuietly(closeable: Closeable) {
        try {
            closeable.close()
        } catch (ioe: RuntimeException) {
            throw ioe
        } catch (e: Exception) {}
    }

    /**
     * For "dir/photo.png?w=1#top", the fragment and then the query are stripped, the last path
     * segment "photo.png" is taken, and the text after its last dot gives "png". A name without a
     * dot yields an empty extension.
     */
    fun getMimeTypeFromUrl(mimeTypeMap: MimeTypeMap, url: String?): String? {
        if (url == null || url.isBlank()) return null
        val urlNoFragment = url.substringBefore('#')
        val urlNoQuery = urlNoFragment.substringBefore('?')
        val extension = urlNoQuery.substringAfterLast('/', urlNoQuery).substringAfterLast('.', "")
        return mimeTypeMap.getMimeTypeFromExtension(extension)
    }

    /**
     * Double-checked lookup: a fast unsynchronized tag read, then a second read under the view's
     * lock, so at most one manager is attached per view. The new manager also listens to the
     * view's attach and detach events.
     */
    fun getRequestManager(view: View): ViewTargetRequestManager {
        val existingRequestManager = view.getTag(R.id.coil_request_manager) as? ViewTargetRequestManager
        if (existingRequestManager != null) return existingRequestManager

        synchronized(view) {
            val synchronizedRequestManager = view.getTag(R.id.coil_request_manager) as? ViewTargetRequestManager
            if (synchronizedRequestManager != null) return synchronizedRequestManager

            val newRequestManager = ViewTargetRequestManager()
            view.addOnAttachStateChangeListener(newRequestManager)
            view.setTag(R.id.coil_request_manager, newRequestManager)
            return newRequestManager
        }
    }

    fun isAndroidAssetUri(data: Uri): Boolean {
        // Matches only file URIs whose first path segment is android_asset.
        return data.scheme == ContentResolver.SCHEME_FILE && data.pathSegments.firstOrNull() == "android_asset"
    }

    /**
     * Pixel dimensions pass through unchanged. Any other dimension becomes Int.MIN_VALUE for
     * ordinal 0 and Int.MAX_VALUE for ordinal 1, and any other ordinal throws.
     */
    fun resolveDimension(p: Dimension, bt: ImageSize): Int {
        return when (p) {
            is Dimension.Pixels -> p.px
            else -> {
                when (bt.ordinal) {
                    0 -> Int.MIN_VALUE
                    1 -> Int.MAX_VALUE
                    else -> throw IllegalStateFailure(0)
                }
            }
        }
    }
}
