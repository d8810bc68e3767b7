/*
 * Wraps a Camera as a CameraStateBase and answers torch and zoom queries. Each getter asks the
 * camera only when the config's control state supports the matching capability, and otherwise
 * returns a fixed default.
 */
package io.appmetrica.analytics.impl;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

public final class CameraStateProvider extends CameraStateBase {

    public final Camera camera;

    @NonNull
    public final CameraConfig cameraConfig;

    public final CameraControlState controlState;

    public CameraStateProvider(@NonNull Camera camera, @NonNull CameraConfig cameraConfig) {
        super(camera);
        this.camera = camera;
        this.cameraConfig = cameraConfig;
        // The control state is read from cameraConfig once here, and every getter below checks it.
        this.controlState = cameraConfig.getCameraControl();
        ((Boolean) cameraConfig.getOption(CameraConfig.BOOLEAN_OPTION_PRIMARY, Boolean.FALSE)).booleanValue();
        ((Boolean) cameraConfig.getOption(CameraConfig.BOOLEAN_OPTION_SECONDARY, Boolean.FALSE)).booleanValue();
    }

    @Override
    @NonNull
    public final LiveData<Integer> getTorchState() {
        // Capability 6 gates the torch state; without it, each call returns a new LiveData fixed
        // at 0 that never updates.
        if (!TaskResultMapper.supports(this.controlState, new int[]{6})) {
            return new MutableLiveData<>(Integer.valueOf(0));
        }
        return this.camera.getTorchState();
    }

    @Override
    @NonNull
    public final Camera getCamera() {
        return this.camera;
    }

    @Override
    @NonNull
    public final ZoomState getZoomState() {
        // Capability 7 gates the zoom state; without it, a DefaultZoomState with an empty range
        // and a zero ratio is returned.
        if (!TaskResultMapper.supports(this.controlState, new int[]{7})) {
            return new DefaultZoomState();
        }
        return this.camera.getZoomState();
    }

    @Override
    @NonNull
    public final LiveData<ZoomValue> getZoomStateLiveData() {
        // Capability 0 gates zoom LiveData; the fallback is a new, unchanging ZoomValueImpl built
        // from 1.0, 1.0, 1.0 and 0.0 on each call.
        if (!TaskResultMapper.supports(this.controlState, new int[]{0})) {
            return new MutableLiveData<>(new ZoomValueImpl(1.0f, 1.0f, 1.0f, 0.0f));
        }
        return this.camera.getZoomStateLiveData();
    }
}
