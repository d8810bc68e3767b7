/*
 * Holds what drawable loading needs: a base folder path that ends in a slash, the drawable
 * resource map, and an application context when the callback is a View.
 */
package io.appmetrica.analytics.impl;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import java.util.Map;

public final class DrawableLoader {
    public static final Object LOCK = new Object();

    public final String baseUrl;
    public final Map<String, DrawableResource> drawables;

    /**
     * Null when the callback is not a View.
     */
    public final Context context;

    public DrawableLoader(Drawable.Callback callback, String imagesFolder, Map drawableResourceMap) {
        // Appends a missing slash, so "images" becomes "images/"; a null or empty folder stays as
        // it is because TextUtils.isEmpty is true for both.
        if (!TextUtils.isEmpty(imagesFolder) && imagesFolder.charAt(imagesFolder.length() - 1) != '/') {
            imagesFolder += '/';
        }
        this.baseUrl = imagesFolder;
        this.drawables = drawableResourceMap;

        if (!(callback instanceof View)) {
            context = null;
        } else {
            // The view's application context, not the view's own context.
            context = ((View) callback).getContext().getApplicationContext();
        }
    }
}
