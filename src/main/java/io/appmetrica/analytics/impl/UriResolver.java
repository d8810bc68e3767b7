/*
 * Declares one operation that turns a Uri, a prefix and a comment into a String.
 */
package io.appmetrica.analytics.impl;

import android.net.Uri;

public interface UriResolver {
    String resolve(Uri uri, String prefix, String comment);
}
