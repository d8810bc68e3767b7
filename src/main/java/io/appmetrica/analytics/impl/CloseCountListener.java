package io.appmetrica.analytics.impl;

/**
 * Counts down the proxy's counter under its lock each time an image is reported. When flag c is
 * set and the count reaches zero, the proxy is closed. The image is then passed on to the proxy's
 * listener f, if one is set.
 */
public final class CloseCountListener implements androidx.camera.core.b.a {
    public final androidx.camera.core.f closer;

    public CloseCountListener(androidx.camera.core.f proxy) {
        this.closer = proxy;
    }

    @Override // androidx.camera.core.b.a
    public final void b(androidx.camera.core.b image) {
        androidx.camera.core.f proxy = this.closer;
        androidx.camera.core.b.a listener = null;
        synchronized (proxy.a) {
            int i = proxy.b - 1;
            proxy.b = i;
            if (proxy.c && i == 0) {
                proxy.close();
            }
            androidx.camera.core.b.a forwardListener = proxy.f;
            if (forwardListener != null) {
                listener = forwardListener;
            }
        }
        // The listener is called after leaving the synchronized block, so it runs without holding
        // the proxy's lock.
        if (listener != null) {
            listener.b(image);
        }
    }
}
