/*
 * Defines the contract of a capture session: closing it, getting its release future, device and
 * processor, choosing a template and starting it. It also defines two nested types. StateCallback
 * is a base for lifecycle notifications. Config bundles a handler, a callback set, session and
 * capture setups, and two output targets.
 */
package io.appmetrica.analytics.impl;

import android.os.Handler;
import android.view.Surface;

import androidx.annotation.NonNull;

public interface CaptureSession {
    void close();

    @NonNull
    AsyncResultFactory.AsyncResult getReleaseFuture();

    @NonNull
    CaptureDevice getDevice();

    @NonNull
    CameraCallbacks getProcessor();

    void setTemplate(int i);

    void start();

    /**
     * Every hook has an empty body, so a subclass overrides only the events it handles. Some hooks
     * receive the CaptureSession interface and others the concrete CaptureSessionImpl.
     */
    public abstract class StateCallback {
        public void onReady(@NonNull CaptureSession captureSession) {
        }

        public void onActive(@NonNull CaptureSession captureSession) {
        }

        public void onCaptureQueueEmpty(@NonNull CaptureSessionImpl camera2CaptureSessionImpl) {
        }

        public void onClosed(@NonNull CaptureSessionImpl camera2CaptureSessionImpl) {
        }

        public void onConfigured(@NonNull CaptureSessionImpl camera2CaptureSessionImpl) {
        }

        public void onConfigureFailed(@NonNull CaptureSessionImpl camera2CaptureSessionImpl) {
        }

        public void onOpened(@NonNull CaptureSession captureSession) {
        }

        public void onSurfacePrepared(@NonNull CaptureSessionImpl camera2CaptureSessionImpl, @NonNull Surface surface) {
        }
    }

    final class Config {
        public final CaptureSetup captureConfig;
        public final SessionSetup sessionConfig;
        public final Handler handler;
        public final SessionCallbackSet callbacks;
        public final OutputTarget firstOutput;
        public final OutputTarget secondOutput;

        /**
         * Stores each argument in its field unchanged; the parameter named outputConfigurations is
         * kept in callbacks.
         */
        public Config(@NonNull Handler handler, @NonNull SessionCallbackSet outputConfigurations, @NonNull SessionSetup sessionConfig, @NonNull OutputTarget firstOutput, @NonNull OutputTarget secondOutput, @NonNull CaptureSetup captureConfig) {
            this.captureConfig = captureConfig;
            this.sessionConfig = sessionConfig;
            this.handler = handler;
            this.callbacks = outputConfigurations;
            this.firstOutput = firstOutput;
            this.secondOutput = secondOutput;
        }
    }
}
