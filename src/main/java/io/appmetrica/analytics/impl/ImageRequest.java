/*
 * Immutable description of one image load: the source URI, an optional resize size and the
 * callback to notify, plus a readable summary string.
 */
package io.appmetrica.analytics.impl;

import android.net.Uri;

import java.util.List;
import java.util.concurrent.TimeUnit;

public final class ImageRequest {
    public final Uri uri;
    public final List<Transformation> transformations;
    public final int resizeWidth;
    public final int resizeHeight;
    public final ImageLoader.Callback callback;

    static {
        TimeUnit.SECONDS.toNanos(5L);
    }

    public ImageRequest(Uri uri, int resizeWidth, int resizeHeight, ImageLoader.Callback callback) {
        this.uri = uri;
        // The constructor never sets transformations, so it is always null and toString skips the
        // transformation keys.
        this.transformations = null;
        this.resizeWidth = resizeWidth;
        this.resizeHeight = resizeHeight;
        this.callback = callback;
    }

    /**
     * Reports a resize when either dimension is non-zero; for example 0 x 50 counts as a resize.
     */
    public final boolean hasResize() {
        return (this.resizeWidth == 0 && this.resizeHeight == 0) ? false : true;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Request{");
        sb.append(this.uri);
        List<Transformation> list = this.transformations;
        if (list != null && !list.isEmpty()) {
            for (Transformation transformation : this.transformations) {
                sb.append(' ');
                sb.append(transformation.key());
            }
        }
        // Only the width decides whether the resize part is printed: a 100 x 50 request gives
        // Request{uri resize(100,50)}, while 0 x 50 prints just Request{uri}.
        if (this.resizeWidth > 0) {
            sb.append(" resize(");
            sb.append(this.resizeWidth);
            sb.append(',');
            sb.append(this.resizeHeight);
            sb.append(')');
        }
        sb.append('}');
        return sb.toString();
    }

    public static final class Builder {
        public Uri uri;
        public ImageLoader.Callback callback;
        public int resizeWidth;
        public int resizeHeight;
    }
}
