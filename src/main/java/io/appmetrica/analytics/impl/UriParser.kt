/*
 * Parses request data into a Uri, and data that is not a String makes the cast throw.
 */
package io.appmetrica.analytics.impl

import android.net.Uri

class UriParser : Transformer<Any, Uri> {
    override fun transform(data: Any, options: ImageRequestOptions): Uri {
        return Uri.parse(data as String)
    }
}
