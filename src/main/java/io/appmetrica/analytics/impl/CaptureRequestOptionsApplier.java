/*
 * Fills a CameraSessionConfig.Builder from a MutableHolder's options for an output surface of the
 * given size. It first copies device, session and capture callbacks and request options from the
 * holder's own session config. Without one, it uses the default template type and empty options.
 * It then may add a tone-map option for some preview surfaces. After that it layers the holder's
 * own values on top: template type, the three callbacks with no-op fallbacks, nonzero primary and
 * secondary modes, pass-through and numeric options, and finally the holder's whole config, added
 * in that order.
 */
package io.appmetrica.analytics.impl;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CaptureRequest;
import android.util.Rational;
import android.util.Size;

import androidx.annotation.NonNull;
import androidx.camera.camera2.internal.compat.quirk.PreviewPixelHDRnetQuirk;

import java.util.List;

public  final  class  CaptureRequestOptionsApplier  implements  CameraSessionConfig.OptionApplier  {

    /**
     * The class has no fields, so one shared instance serves every caller.
     */
    public  static  final  CaptureRequestOptionsApplier  INSTANCE  =  new  CaptureRequestOptionsApplier();

    @Override
    public  final  void  apply(
            @NonNull  final  Size  surfaceSize,  @NonNull  final  MutableHolder<?>  holder,  @NonNull  final  CameraSessionConfig.Builder  builder)  {
        final  CameraSessionConfig  sessionConfig  =  holder.getSessionConfig();
        ConfigCopier  options  =  ConfigCopier.EMPTY;
        // This template type is used only when the holder has no session config; a template option
        // stored on the holder still overrides it further down.
        int  templateType  =  CameraSessionConfig.defaultConfig().captureConfig.templateType;
        if  (sessionConfig  !=  null)  {
            templateType  =  sessionConfig.captureConfig.templateType;
            // Callbacks are added only if the builder lacks them, so applying the same holder
            // twice does not register a callback twice.
            for  (final  CameraDevice.StateCallback  deviceCallback  :  sessionConfig.deviceCallbacks)  {
                if  (!builder.deviceCallbacks.contains(deviceCallback))  {
                    builder.deviceCallbacks.add(deviceCallback);
                }
            }
            for  (final  CameraCaptureSession.StateCallback  sessionCallback  :  sessionConfig.sessionCallbacks)  {
                if  (!builder.sessionCallbacks.contains(sessionCallback))  {
                    builder.sessionCallbacks.add(sessionCallback);
                }
            }
            final  List<AbstractListener>  callbacks  =  sessionConfig.captureConfig.callbacks;
            builder.captureBuilder.addCallbacks(callbacks);
            options  =  sessionConfig.captureConfig.options;
        }
        final  CaptureSettings.Builder  captureBuilder  =  builder.captureBuilder;
        captureBuilder.getClass();
        // Assigning here replaces whatever options the capture builder held, so options added to
        // it earlier are discarded; all later additions go through addOptions.
        captureBuilder.options  =  MutableConfig.copyOf(options);
        // The tone-map option is added only when all three checks hold: the holder is a
        // PreviewHolder, the PreviewPixelHDRnetQuirk is registered, and the surface ratio differs
        // from the default. Rational reduces its fraction, so a 1920x1080 surface compares equal
        // to a 16:9 ratio.
        if  ((holder  instanceof  PreviewHolder)
                &&  DeviceQuirkRegistry.QUIRKS.get(PreviewPixelHDRnetQuirk.class)  !=  null
                &&  !PreviewRatios.DEFAULT_RATIO.equals(new  Rational(surfaceSize.getWidth(),  surfaceSize.getHeight())))  {
            final  MutableConfig  toneMapConfig  =  MutableConfig.create();
            toneMapConfig.insertOption(CaptureRequestConfig.createOption(CaptureRequest.TONEMAP_MODE),  Integer.valueOf(2));
            final  ConfigCopier  toneMapOptions  =  ConfigCopier.from(toneMapConfig);
            final  CaptureRequestConfig  toneMapRequestConfig  =  new  CaptureRequestConfig(toneMapOptions);
            builder.captureBuilder.addOptions(toneMapRequestConfig);
        }
        // A template type stored on the holder wins; otherwise the session or default value
        // computed above is used.
        final  int  requestTemplate  =  (Integer)  holder.retrieveOption(CaptureRequestConfig.TEMPLATE_TYPE_OPTION,  templateType);
        builder.captureBuilder.templateType  =  requestTemplate;
        final  CameraDevice.StateCallback  deviceStateCallback  =  holder.retrieveOption(CaptureRequestConfig.DEVICE_STATE_CALLBACK_OPTION,
                        (CameraDevice.StateCallback)  new  DeviceStateCallbacks.NoOpCallback());
        if  (!builder.deviceCallbacks.contains(deviceStateCallback))  {
            builder.deviceCallbacks.add(deviceStateCallback);
        }
        final  CameraCaptureSession.StateCallback  sessionStateCallback  =  holder.retrieveOption(CaptureRequestConfig.SESSION_STATE_CALLBACK_OPTION,
                        (CameraCaptureSession.StateCallback)  new  NoOpSessionStateCallback());
        if  (!builder.sessionCallbacks.contains(sessionStateCallback))  {
            builder.sessionCallbacks.add(sessionStateCallback);
        }
        final  CameraCaptureSession.CaptureCallback  captureCallback  =  holder.retrieveOption(CaptureRequestConfig.CAPTURE_CALLBACK_OPTION,
                        (CameraCaptureSession.CaptureCallback)  new  EmptyCaptureCallback());
        // The capture callback is wrapped, not added directly, and unlike the device and session
        // callbacks it is added with no duplicate check.
        builder.addCaptureCallback(new  CaptureCallbackWrapper(captureCallback));
        final  int  primaryMode  =  holder.getPrimaryMode();
        // A mode of 0 counts as unset and writes no option, so a holder with both modes 0 leaves
        // the options without either mode key.
        if  (primaryMode  !=  0)  {
            final  CaptureSettings.Builder  primaryBuilder  =  builder.captureBuilder;
            primaryBuilder.getClass();
            if  (primaryMode  !=  0)  {
                primaryBuilder.options.insertOption(MutableHolder.PRIMARY_MODE_OPTION,  Integer.valueOf(primaryMode));
            }
        }
        final  int  secondaryMode  =  holder.getSecondaryMode();
        if  (secondaryMode  !=  0)  {
            final  CaptureSettings.Builder  secondaryBuilder  =  builder.captureBuilder;
            secondaryBuilder.getClass();
            if  (secondaryMode  !=  0)  {
                secondaryBuilder.options.insertOption(MutableHolder.SECONDARY_MODE_OPTION,  Integer.valueOf(secondaryMode));
            }
        }
        final  MutableConfig  extraConfig  =  MutableConfig.create();
        // The pass-through value is copied even when the holder lacks it, in which case null is
        // inserted.
        extraConfig.insertOption(CaptureRequestConfig.PASS_THROUGH_OPTION,  holder.retrieveOption(CaptureRequestConfig.PASS_THROUGH_OPTION,  null));
        final  Long  numericValue  =  holder.retrieveOption(CaptureRequestConfig.NUMERIC_OPTION,  -1L);
        // Throws NullPointerException if the holder stores null under the numeric key; when the
        // key is absent the value is -1.
        numericValue.getClass();
        extraConfig.insertOption(CaptureRequestConfig.NUMERIC_OPTION,  numericValue);
        builder.captureBuilder.addOptions(extraConfig);
        // The holder's complete config is added last, after the individual values extracted above.
        final  ConfigWrapper  build  =  ConfigWrapper.Builder.fromConfig(holder).build();
        builder.captureBuilder.addOptions(build);
    }
}
