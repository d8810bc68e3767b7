/*
 * Maps a drawable or other resource id to an android.resource URI built from the package name and
 * the numeric id. An id that names no existing resource yields null, whether the lookup returns
 * null or throws NotFoundException.
 */
package io.appmetrica.analytics.impl

import android.content.res.Resources
import android.net.Uri

class ResourceUriResolver : DataMapper<Int, Uri> {

    override fun transform(data: Int, options: ImageRequestOptions): Uri? {
        val context = options.context
        val resourceId = data
        try {
            // Ids that do not name an existing resource map to nothing
            context.resources.getResourceEntryName(resourceId) ?: return null
            return Uri.parse("android.resource://" +
                    context.packageName + '/' +
                    resourceId)
        } catch (e: Resources.NotFoundException) {
            return null
        }
    }

}
