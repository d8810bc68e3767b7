/*
 * Resolves an asynchronous result by building and attaching a video encoder for an encoder
 * session. Encoder settings are composed from camera info, the configured dynamic range and
 * encoder profiles; an encoder is created through a profile-constrained or a default factory,
 * wrapped in an EncoderSurface stored on the session, and a surface listener is registered that
 * later completes the result. Failures are reported through completerArgs instead of being thrown,
 * and every path returns the same labelling string.
 */
package io.appmetrica.analytics.impl;

import android.util.Range;
import android.util.Size;

import java.util.concurrent.Executor;

public final class VideoEncoderConfigurer implements AsyncResultFactory.Resolver {

    public final CameraInfo cameraInfo;

    public final EncoderSession session;

    public final SurfaceProvider surfaceProvider;

    public final VideoConfig videoConfig;

    public final EncoderProfiles videoProfiles;

    public VideoEncoderConfigurer(EncoderSession encoderSession, VideoConfig videoConfig, SurfaceProvider surfaceProvider, EncoderProfiles encoderProfiles, CameraInfo cameraInfo) {
        this.session = encoderSession;
        this.videoConfig = videoConfig;
        this.surfaceProvider = surfaceProvider;
        this.videoProfiles = encoderProfiles;
        this.cameraInfo = cameraInfo;
    }

    @Override // io.appmetrica.analytics.impl.AsyncResultFactory.Resolver
    public final Object configure(AsyncResultFactory.CompleterArgs completerArgs) {
        EncoderSession session = this.session;
        VideoConfig videoConfig = this.videoConfig;
        DynamicRange dynamicRange = videoConfig.dynamicRange;
        EncoderResult encoderResultCompose = EncoderFactory.compose(this.cameraInfo, dynamicRange, this.videoProfiles);
        VideoSpec videoSpec = this.cameraInfo.getVideoSpec();
        Size videoProfileSize = videoConfig.size;
        Range configuredBitrate = videoConfig.bitrateRange;
        SurfaceProvider surfaceProvider = this.surfaceProvider;
        EncoderProfilesProxy.VideoProfile videoProfile = encoderResultCompose.videoProfile;
        // When compose yields a video profile, the constrained factory also receives it; otherwise
        // the default factory builds from format, spec, size, dynamic range and bitrate range
        // alone.
        VideoEncoder videoEncoderCreate = (VideoEncoder) (videoProfile != null
                ? new ConstrainedEncoder(encoderResultCompose.format, surfaceProvider, videoSpec, videoProfileSize, videoProfile, dynamicRange, configuredBitrate)
                : new DefaultEncoder(encoderResultCompose.format, surfaceProvider, videoSpec, videoProfileSize, dynamicRange, configuredBitrate)).get();
        EncoderSurface encoderSurface;
        try {
            CallbackHub callbackHub = session.callbackHub;
            Executor executor = session.executor;
            // getClass throws NullPointerException here if the session has no callback hub, before
            // any surface is created.
            callbackHub.getClass();
            // The surface is assigned to session.surface before the input check, so it stays on
            // the session even if that check fails.
            encoderSurface = session.surface = new EncoderSurface(executor, videoEncoderCreate);
        }
        catch (ConfigException e) {
            // A ConfigException while creating the surface is logged and set on the completer,
            // which fails the result.
            AppLogger.error("VideoEncoderSession", "Unable to initialize video encoder.", e);
            completerArgs.setException(e);
            return "ConfigureVideoEncoderFuture " + session;
        }
        EncoderContract.EncoderInputBase encoderInputBase = encoderSurface.input;
        // Only a surface input can take the listener; any other input type fails the result with
        // an AssertionError.
        if (!(encoderInputBase instanceof EncoderContract.SurfaceInput)) {
            completerArgs.setException(new AssertionError("The EncoderInput of video isn't a SurfaceInput."));
            return "ConfigureVideoEncoderFuture " + session;
        }
        ((EncoderContract.SurfaceInput) encoderInputBase).setSurfaceListener(session.surfaceExecutor, new EncoderCompleter(session, completerArgs, videoConfig));
        // Completion is left to the EncoderCompleter, which gets the session, completer and config
        // and is called through session.surfaceExecutor; the returned string only labels the
        // pending result.
        return "ConfigureVideoEncoderFuture " + session;
    }
}
