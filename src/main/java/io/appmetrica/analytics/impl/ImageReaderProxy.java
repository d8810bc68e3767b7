/*
 * Wraps an Android ImageReader behind the ImageReader2 interface and makes every call hold mLock,
 * so acquiring, closing and changing listeners never overlap. Images that are acquired come back
 * as AndroidImageProxy objects. A reader that reports its context is not initialized yields null
 * in place of an image. Setting a client listener puts a wrapper on the reader that delivers
 * frames on the client's executor.
 */
package io.appmetrica.analytics.impl;

import android.media.Image;
import android.media.ImageReader;
import android.view.Surface;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

public final class ImageReaderProxy implements ImageReader2 {
    /**
     * Guards every access to imageReader and mListening.
     */
    public final Object mLock = new Object();
    public final ImageReader imageReader;

    /**
     * True at construction and after clearBuffers, false once a client listener is set.
     */
    public boolean mListening;

    public ImageReaderProxy(@NonNull ImageReader imageReader) {
        this.imageReader = imageReader;
        mListening = true;
    }

    @Override
    public androidx.camera.core.ImageProxy acquireLatestImage() {
        synchronized (mLock) {
            Image image;
            try {
                image = imageReader.acquireLatestImage();
            } catch (RuntimeException e) {
                // Only this exact message is treated as "no image"; any other RuntimeException
                // propagates to the caller.
                if (!"ImageReaderContext is not initialized".equals(e.getMessage())) {
                    throw e;
                }
                image = null;
            }
            if (image != null) {
                return new androidx.camera.core.AndroidImageProxy(image);
            }
            // Null when no image is available or the reader was not ready.
            return null;
        }
    }

    @Override
    public androidx.camera.core.ImageProxy acquireNextImage() {
        synchronized (mLock) {
            Image image;
            try {
                image = imageReader.acquireNextImage();
            } catch (RuntimeException e) {
                if (!"ImageReaderContext is not initialized".equals(e.getMessage())) {
                    throw e;
                }
                image = null;
            }
            if (image != null) {
                // Each acquired Image is wrapped, so callers close it through the proxy.
                return new androidx.camera.core.AndroidImageProxy(image);
            }
            return null;
        }
    }

    @Override
    public void close() {
        synchronized (mLock) {
            imageReader.close();
        }
    }

    @Override
    public void clearBuffers() {
        synchronized (mLock) {
            mListening = true;
            // Detaching the listener stops frames from reaching the client; no queued image is
            // drained here.
            imageReader.setOnImageAvailableListener(null, null);
        }
    }

    @Override
    public int getWidth() {
        synchronized (mLock) {
            return imageReader.getWidth();
        }
    }

    @Override
    public int getHeight() {
        synchronized (mLock) {
            return imageReader.getHeight();
        }
    }

    @Override
    public int getMaxImages() {
        synchronized (mLock) {
            return imageReader.getMaxImages();
        }
    }

    @Override
    public int getImageFormat() {
        synchronized (mLock) {
            return imageReader.getImageFormat();
        }
    }

    @Override
    public Surface getSurface() {
        synchronized (mLock) {
            return imageReader.getSurface();
        }
    }

    @Override
    public void setOnImageAvailableListener(@NonNull ImageReader2.OnImageAvailableListener listener,
            @NonNull Executor executor) {
        synchronized (mLock) {
            mListening = false;
            // The wrapper gets this proxy, the executor and the client listener, so it can forward
            // frames on the client's executor.
            ImageListenerWrapper clientFrameAvailableListener = new ImageListenerWrapper(this, executor, listener);
            imageReader.setOnImageAvailableListener(clientFrameAvailableListener,
                    ExecutorProvider4.handler());
        }
    }

}
