/*
 * Builds an option set for a camera2 capture request. The Builder collects key/value pairs in a
 * MutableOptions store, and build() passes that store to ImmutableOptions.from and keeps the
 * result as the config that getConfig returns.
 */
package io.appmetrica.analytics.impl;

import android.hardware.camera2.CaptureRequest;

import androidx.annotation.NonNull;

public final class CameraRequestOptions implements ReadableOptions {
    @NonNull
    public ImmutableOptions config;

    @Override
    @NonNull
    public final OptionsConfig getConfig() {
        return this.config;
    }

    public static final class Builder {
        public final MutableOptions options = MutableOptions.create();

        @NonNull
        public final CameraRequestOptions build() {
            ImmutableOptions snapshot = ImmutableOptions.from(options);
            CameraRequestOptions requestOptions = new CameraRequestOptions();
            requestOptions.config = snapshot;
            return requestOptions;
        }

        @NonNull
        public final void setCaptureRequestOption(@NonNull CaptureRequest.Key key, @NonNull Object value) {
            // The option id is the fixed prefix followed by the camera2 key name; for example, the
            // key android.control.aeMode gives
            // camera2.captureRequest.option.android.control.aeMode. The key object itself is
            // passed as the third OptionKey argument.
            String id = "camera2.captureRequest.option." + key.getName();
            OptionKey option = new OptionKey<>(id, Object.class, key);
            options.insertOption(option, value);
        }
    }
}
