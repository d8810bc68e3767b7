/*
 * Wraps a camera output configuration and forwards stream use case, dynamic range profile and
 * mirror mode settings to the platform OutputConfiguration it holds. Every setter goes through
 * getOutputConfiguration, which checks the held object's type before use.
 */
package io.appmetrica.analytics.impl;

import android.hardware.camera2.params.OutputConfiguration;

import androidx.annotation.NonNull;

public final class OutputConfigurationWrapper2 extends OutputConfigurationWrapper {
    @Override
    public final void setStreamUseCase(long streamUseCase) {
        // A value of -1 leaves the stream use case unset, and the platform call is skipped
        // entirely.
        if (streamUseCase == -1) {
            return;
        }
        OutputConfiguration outputConfiguration = (OutputConfiguration) getOutputConfiguration();
        outputConfiguration.setStreamUseCase(streamUseCase);
    }

    @Override
    public final void setDynamicRangeProfile(long profile) {
        OutputConfiguration outputConfiguration = (OutputConfiguration) getOutputConfiguration();
        outputConfiguration.setDynamicRangeProfile(profile);
    }

    @Override
    public final void setMirrorMode(int mirrorMode) {
        OutputConfiguration outputConfiguration = (OutputConfiguration) getOutputConfiguration();
        outputConfiguration.setMirrorMode(mirrorMode);
    }

    @Override
    @NonNull
    public final Object getOutputConfiguration() {
        Object obj = this.configuration;
        // The base class stores the configuration as a plain Object, so its type is checked on
        // every access.
        TaskResultMapper.checkArgument(obj instanceof OutputConfiguration);
        return obj;
    }

    public OutputConfigurationWrapper2(Object obj) {
        super(obj);
    }
}
