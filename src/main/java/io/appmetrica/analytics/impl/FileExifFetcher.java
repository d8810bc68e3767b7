/*
 * Loads images named by file URIs: it opens the stream through the ContentResolver and reads the
 * integer Orientation attribute from the file path with ExifReader, returning both in a Result.
 */
package io.appmetrica.analytics.impl;

import android.content.ContentResolver;
import android.content.Context;

import java.io.IOException;

public final class FileExifFetcher extends ContentStreamHandler {

    public FileExifFetcher(Context context) {
        super(context);
    }

    @Override public final boolean canHandle(ImageRequest data) {
        // Comparing with the literal first means a URI with no scheme returns false instead of
        // throwing; the match is case-sensitive.
        return "file".equals(data.uri.getScheme());
    }

    @Override public final ImageRequestHandler.Result load(ImageRequest data, int networkPolicy) throws IOException {
        ContentResolver contentResolver = context.getContentResolver();
        StreamSource source = FragmentResultBridge.toSource(contentResolver.openInputStream(data.uri));
        // The EXIF data is read again from the file path, separately from the content stream
        // opened above.
        return new ImageRequestHandler.Result(null, source, 2, new ExifReader(data.uri.getPath()).getIntAttribute(1, "Orientation"));
    }
}
