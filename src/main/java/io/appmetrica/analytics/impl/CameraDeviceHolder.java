/*
 * Pairs a camera2 CameraDevice with a HandlerHolder so both travel together as one
 * DeviceAccess.Delegate. The device must be non-null, but the handler holder is stored without any
 * check.
 */
package io.appmetrica.analytics.impl;

import android.hardware.camera2.CameraDevice;
import android.os.Handler;

import androidx.annotation.NonNull;

public  class  CameraDeviceHolder  implements  DeviceAccess.Delegate  {

    @NonNull
    public  final  CameraDevice  device;
    public  final  HandlerHolder  handler;

    public  CameraDeviceHolder(
            @NonNull  final  CameraDevice  cameraDevice,  final  HandlerHolder  handlerHolder)  {
        // Throws NullPointerException on a null device before either field is assigned, so a
        // holder never exists with a null device.
        cameraDevice.getClass();
        device  =  cameraDevice;
        handler  =  handlerHolder;
    }

    public  static  final  class  HandlerHolder  {

        @NonNull
        public  final  Handler  handler;

        public  HandlerHolder(@NonNull  final  Handler  handler2)  {
            handler  =  handler2;
        }
    }
}
