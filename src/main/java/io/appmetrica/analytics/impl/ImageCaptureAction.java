/*
 * Image analyzer step that takes the next image straight from the reader and does nothing on
 * cancel.
 */
package io.appmetrica.analytics.impl;

import androidx.annotation.NonNull;

public final class ImageCaptureAction extends ImageAnalyzerBase {
    @Override
    public final androidx.camera.core.d acquireImage(@NonNull ImageReader2 imageReader) {
        return imageReader.acquireNextImage();
    }

    @Override
    public final void cancel() {
    }

    @Override
    public final void closeImage(@NonNull androidx.camera.core.d image) {
        // The image is wrapped in a future whose callback runs on the direct executor and closes
        // the image if that future fails.
        FutureCallbacks.addCallback(toFuture(image), new ImageProxyCloser(image), CameraExecutors.directExecutor());
    }
}
