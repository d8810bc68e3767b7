/*
 * Loads images whose URI points into the app's bundled assets. It opens the matching asset as a
 * stream source and hands it back as a load result for the image request.
 */
package io.appmetrica.analytics.impl;

import android.content.Context;
import android.content.res.AssetManager;
import android.net.Uri;

import java.io.IOException;

public final class AssetUriLoader extends UriRequestHandler {

    public final Context context;

    public final Object lock = new Object();

    public AssetManager assetManager;

    public AssetUriLoader(Context context) {
        this.context = context;
    }

    @Override
    public final boolean canHandleRequest(ImageRequest request) {
        Uri uri = request.uri;
        // Accepts only file URIs whose first path segment is android_asset. An empty path fails
        // the isEmpty check before segment 0 is read, so it never throws.
        return "file".equals(uri.getScheme()) && !uri.getPathSegments().isEmpty() && "android_asset".equals(uri.getPathSegments().get(0));
    }

    @Override
    public final UriRequestHandler.LoadResult load(ImageRequest request, int i) throws IOException {
        // Looks up the asset manager lazily on the first load, under the lock, so it is fetched
        // once and then reused.
        if (this.assetManager == null) {
            synchronized (this.lock) {
                if (this.assetManager == null) {
                    this.assetManager = this.context.getAssets();
                }
            }
        }
        // skips the "file:///android_asset/" prefix
        StreamSource source = IoUtils.source(this.assetManager.open(request.uri.toString().substring(22)));
        return new UriRequestHandler.LoadResult(source, 2);
    }
}
