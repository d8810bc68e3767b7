/*
 * Runnable that hands one frame to CameraX and then completes a result callback. When it runs, it
 * first checks whether the analyzer is still attached. If it is, the task wraps outputImage with
 * an info snapshot built from values read off image plus the matrix, applies any non-empty crop,
 * passes the result on and completes the callback with null. Otherwise it fails the callback with
 * a DetachedException.
 */
package io.appmetrica.analytics.impl;

import android.graphics.Matrix;
import android.graphics.Rect;

import ru.fendatia.cbr.core.domain.camera.CameraX;

public final class ImageAnalysisTask implements Runnable {
    public final ImageAnalyzerState analyzer;
    public final androidx.camera.core.d image;
    public final AsyncResultFactory.CompleterArgs callback;
    public final Rect cropRect;
    public final com.appsflyer.internal.q holder;
    public final Matrix matrix;
    public final androidx.camera.core.d outputImage;

    public ImageAnalysisTask(ImageAnalyzerState analyzer, androidx.camera.core.d image, Matrix matrix, androidx.camera.core.d outputImage, Rect cropRect, com.appsflyer.internal.q holder, AsyncResultFactory.CompleterArgs callback) {
        this.analyzer = analyzer;
        this.image = image;
        this.matrix = matrix;
        this.outputImage = outputImage;
        this.cropRect = cropRect;
        this.holder = holder;
        this.callback = callback;
    }

    @Override
    public final void run() {
        ImageAnalyzerState analyzer = this.analyzer;
        androidx.camera.core.d image = this.image;
        Matrix matrix = this.matrix;
        androidx.camera.core.d outputImage = this.outputImage;
        Rect cropRect = this.cropRect;
        com.appsflyer.internal.q holder = this.holder;
        AsyncResultFactory.CompleterArgs callback = this.callback;
        // Checked when the task runs, not when it is built, so a task created before detachment
        // still fails instead of passing the frame on.
        if (analyzer.isAttached) {
            // Reports rotation as 0 once the analyzer has already applied rotation, and otherwise
            // as its rotationDegrees, for example 90.
            ImageInfoSnapshot imageInfo = new ImageInfoSnapshot(image.x0().a(), image.x0().getTimestamp(), analyzer.rotationApplied ? 0 : analyzer.rotationDegrees, matrix);
            WrappedImageProxy wrappedImage = new WrappedImageProxy(outputImage, null, imageInfo);
            // An empty crop rect leaves the wrapped image's crop unchanged.
            if (!cropRect.isEmpty()) {
                wrappedImage.setCropRect(cropRect);
            }
            CameraX.b((CameraX) ((com.appsflyer.internal.f) holder.b_4).b, wrappedImage);
            // Runs only after the hand-off returns, so an exception thrown there escapes run with
            // the callback never completed.
            callback.set(null);
            return;
        }
        callback.setException(new DetachedException("ImageAnalysis is detached"));
    }
}
