/*
 * Opens an Android asset named by a URI and returns its bytes as an image source marked as read
 * from disk; the nested factory builds a fetcher only for URIs that UriUtils accepts as asset
 * URIs.
 */
package io.appmetrica.analytics.impl

import android.net.Uri
import android.webkit.MimeTypeMap

class AssetFetcher(
    val uri: Uri,
    val context: FetchOptions,
) : DataFetcher {
    override suspend fun fetch(): FetchResult {
        // The first path segment is dropped, so the segments [a, b.png] give the asset path b.png.
        var path = uri.pathSegments.drop(1).joinToString("/");
        var inputStream = context.context.assets.open(path);
        return SourceFetchResult(
            source = ImageSource(
                BufferedByteSource(ByteSources.source(inputStream)),
                { context.context.cacheDir },
                AssetMetadata(),
            ),
            mimeType = UriUtils.getMimeTypeFromUrl(MimeTypeMap.getSingleton(), path),
            dataSource = DataOrigin.DISK,
        )
    }

    class AssetFetcherFactory : DataFetcher.Factory<Uri> {

        override fun create(data: Uri, options: FetchOptions): DataFetcher? {
            if(UriUtils.isAssetUri(data))
                return AssetFetcher(data, options);
            return  null;
        }

    }
}
