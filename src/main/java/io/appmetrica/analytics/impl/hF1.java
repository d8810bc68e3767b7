/*
 * PixelCopy completion listener that logs the outcome through the CameraX Logger. It then releases
 * the semaphore so a waiting thread can continue.
 */
package io.appmetrica.analytics.impl;

import android.view.PixelCopy;

import java.util.concurrent.Semaphore;

public final class hF1 implements PixelCopy.OnPixelCopyFinishedListener {
    public final Semaphore a;

    public hF1(Semaphore semaphore) {
        this.a = semaphore;
    }

    @Override
    public final void onPixelCopyFinished(int i) {
        // A result of 0 is success. Any other code is logged as an error, and the release below
        // runs in both cases.
        if (i == 0) {
            androidx.camera.core.Logger.d("SurfaceViewImpl", "PreviewView.SurfaceViewImplementation.getBitmap() succeeded");
        } else {
            androidx.camera.core.Logger.e("SurfaceViewImpl", "PreviewView.SurfaceViewImplementation.getBitmap() failed with error " + i);
        }
        a.release();
    }
}
