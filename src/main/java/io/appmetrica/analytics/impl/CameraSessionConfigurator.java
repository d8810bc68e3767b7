/*
 * Opens a camera capture session from a session holder's configuration. It first checks that the
 * device, state callback, output list and executor are present. It then wraps the executor and
 * state callback in one listener and picks one of three creation calls on the device:
 * reprocessable when an input configuration exists, constrained high-speed when the session type
 * is 1, and a regular output-configuration session otherwise. The device and handler come from the
 * base class, and a checked camera access failure is rethrown as CameraAccessError.
 */
package io.appmetrica.analytics.impl;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.params.InputConfiguration;
import android.os.Handler;
import android.view.Surface;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class CameraSessionConfigurator extends CameraDeviceCompatBase {

    public CameraSessionConfigurator(CameraDevice cameraDevice, CameraDeviceHolder.HandlerHolder handlerHolder) {
        super(cameraDevice, handlerHolder);
    }

    @Override
    public void configure(@NonNull CameraSessionHolder2 sessionHolder2) throws CameraAccessError {

        CameraDevice cameraDevice = this.cameraDevice;
        // getClass() is called only for its side effect: a null device throws NullPointerException
        // here, before any session work starts.
        cameraDevice.getClass();

        CameraSessionHolder2.SessionConfigSource config = sessionHolder2.session;
        config.getStateCallback().getClass();
        List<OutputConfigHolder> outputs = config.getOutputConfigurations();
        if (outputs == null) {
            throw new IllegalArgumentException("Invalid output configurations");
        }
        if (config.getExecutor() == null) {
            throw new IllegalArgumentException("Invalid executor");
        }

        String cameraId = cameraDevice.getId();
        // Physical camera ids are not passed on by any branch below, so each non-empty one is
        // logged and dropped rather than failing the call.
        for (OutputConfigHolder output : outputs) {
            final String physicalId = output.impl.getPhysicalCameraId();
            if (physicalId != null && !physicalId.isEmpty()) {
                AppLogger.warning("CameraDeviceCompat", NoOpCallbacks.concatFive("Camera ", cameraId, ": Camera doesn't support physicalCameraId ", physicalId, ". Ignoring."));
            }
        }
        // The executor and state callback were checked above, so this listener is built only from
        // values that are present.
        CameraCallbacks.SurfaceListenerHolder callback = new CameraCallbacks.SurfaceListenerHolder(config.getExecutor(), config.getStateCallback());
        List<OutputConfigHolder> outputConfigs = config.getOutputConfigurations();
        CameraDeviceHolder.HandlerHolder handlerHolder = this.handlerHolder;
        handlerHolder.getClass();
        InputConfigHolder inputHolder = config.getInputConfiguration();
        Handler handler = handlerHolder.handler;
        try {
            // The input configuration is checked first, so a reprocessable session wins even when
            // the session type is 1.
            if (inputHolder != null) {
                InputConfiguration inputConfig = inputHolder.impl.inputConfiguration;
                inputConfig.getClass();
                cameraDevice.createReprocessableCaptureSessionByConfigurations(inputConfig, CameraSessionHolder2.toOutputConfigurations(outputConfigs), callback, handler);
                return;
            }
            if (config.getSessionType() == 1) {
                // The high-speed call takes plain surfaces, so each output's surface is collected
                // in list order, for example two outputs give a two-element list.
                ArrayList<Surface> surfaces = new ArrayList<>(outputConfigs.size());
                for (OutputConfigHolder output : outputConfigs) {
                    surfaces.add(output.impl.getSurface());
                }
                cameraDevice.createConstrainedHighSpeedCaptureSession(surfaces, callback, handler);
                return;
            }
            cameraDevice.createCaptureSessionByOutputConfigurations(CameraSessionHolder2.toOutputConfigurations(outputConfigs), callback, handler);
        } catch (CameraAccessException e) {
            // Callers catch only the wrapped error type, and the original exception stays attached
            // as its cause.
            throw new CameraAccessError(e);
        }
    }
}
