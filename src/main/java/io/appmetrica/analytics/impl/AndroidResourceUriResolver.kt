/*
 * Turns an android.resource URI that names a resource by type and name into one that names it by
 * numeric id, looking the name up in the resources of the package given as the authority. URIs
 * with another scheme, or with a different shape, yield null.
 */
package io.appmetrica.analytics.impl

import android.content.pm.PackageManager
import android.content.res.Resources
import android.net.Uri

class AndroidResourceUriResolver : Transformer {

    override fun transform(uri: Any?, t: ImageRequestOptions): Any? {
        // Throws ClassCastException if the argument is not a Uri, including null.
        uri as Uri
        if (uri.scheme != "android.resource") {
            return null
        }
        val uriAuthority = uri.authority

        if (uriAuthority.isNullOrBlank() || uri.pathSegments.size != 2) {
            return null
        }
        val authorityValue = uri.authority.orEmpty()
        val pm: PackageManager = t.context.packageManager
        // Throws NameNotFoundException if no installed package matches the authority.
        val res: Resources = pm.getResourcesForApplication(authorityValue)
        val pathSegments = uri.pathSegments
        val type = pathSegments[0]
        val id = res.getIdentifier(pathSegments[1], type, authorityValue)
        // getIdentifier returns 0 when no resource has this name and type.
        if (id == 0) {
            throw IllegalStateException("Invalid android.resource URI: $uri")
        }
        return Uri.parse("android.resource://$authorityValue/$id")
    }
}
