/*
 * Wraps an ImageProxy so that only the first close call reaches the wrapped image. getAndSet flips
 * the flag atomically, so concurrent or repeated calls after the first are ignored.
 */
package io.appmetrica.analytics.impl;

import java.util.concurrent.atomic.AtomicBoolean;

public final class SingleCloseImageProxy extends androidx.camera.core.ForwardingImageProxy {

    public final AtomicBoolean closed = new AtomicBoolean(false);

    public SingleCloseImageProxy(androidx.camera.core.ImageProxy image) {
        super(image);
    }

    @Override
    public final void close() {
        if (!closed.getAndSet(true)) {
            super.close();
        }
    }
}
