/*
 * Abstraction over an image reader that hands out camera image proxies, exposes its surface, size,
 * format and capacity, and reports new images to a listener on a caller-supplied executor.
 */
package io.appmetrica.analytics.impl;

import android.view.Surface;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

public interface ImageReader2 {

    interface OnImageAvailableListener {
        void onImageAvailable(@NonNull ImageReader2 imageReader);
    }

    androidx.camera.core.ImageProxy acquireLatestImage();

    int getWidth();

    void close();

    void clearOnImageAvailableListener();

    Surface getSurface();

    void setOnImageAvailableListener(@NonNull OnImageAvailableListener onImageAvailableListener, @NonNull Executor executor);

    int getImageFormat();

    int getHeight();

    androidx.camera.core.ImageProxy acquireNextImage();

    int getMaxImages();
}
