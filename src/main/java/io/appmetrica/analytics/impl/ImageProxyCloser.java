/*
 * Future callback that holds one image and closes it only when the future fails, while success
 * leaves it open. A throwable from close is rethrown unchecked through sneakyThrow, so onFailure
 * needs no throws clause.
 */
package io.appmetrica.analytics.impl;

import androidx.annotation.NonNull;

public final class ImageProxyCloser implements FutureResultCallback {
    public final androidx.camera.core.d image;

    public ImageProxyCloser(androidx.camera.core.d image) {
        this.image = image;
    }

    @Override
    public final void onFailure(@NonNull Throwable error) {
        try {
            this.image.close();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void onSuccess(Object result) {
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
