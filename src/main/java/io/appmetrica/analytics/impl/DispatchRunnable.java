/*
 * A runnable that carries a kind selector and two untyped arguments. When run, it performs the
 * single deferred action the selector picks, so posted work of many unrelated kinds shares one
 * class. Each case casts first and second to its own types, and a pair that does not match the
 * kind makes run throw ClassCastException. Kinds 0 to 21 have their own cases; any other value,
 * including negatives, falls to the default native-scope user update.
 */
package io.appmetrica.analytics.impl;

import android.app.Application;
import android.app.job.JobParameters;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraCaptureSession;
import android.util.Size;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import com.google.firebase.crashlytics.internal.settings.SettingsController;
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsState;
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsStateSubscriber;
import com.mapbox.bindgen.Expected;
import com.mapbox.common.LifecycleMonitorAndroid;
import com.mapbox.common.MovementInfo;
import com.mapbox.common.MovementModeObserver;
import com.mapbox.common.movement.AndroidMovementMonitor;
import com.my.tracker.MyTracker;
import com.pushwoosh.inapp.view.config.ModalRichmediaConfig;

import eu.syvirel.app.ui.main.MainFragment;

import io.sentry.android.core.AnrIntegration;
import io.sentry.android.core.SentryAndroidOptions;
import io.sentry.ndk.NativeScope;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public final class DispatchRunnable implements Runnable {
    /**
     * Picks the branch in run; each case documents how it reads first and second.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public DispatchRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                AndroidMovementMonitor.a((MovementModeObserver) first, (MovementInfo) second);
                return;
            // The Surface is released before the SurfaceTexture that backs it.
            case 1:
                ((Surface) first).release();
                ((SurfaceTexture) second).release();
                return;
            // Delivers onConfigured to the wrapped callback on whatever thread runs this runnable.
            case 2:
                ((CaptureSessionCallbacks.ExecutorStateCallback) first).callback
                        .onConfigured((CameraCaptureSession) second);
                return;
            // Reports the future's stored value to the callback; ExecutionException or
            // InterruptedException goes to onError instead of escaping run.
            case 3: {
                FutureCallbacks.Callback callback = (FutureCallbacks.Callback) second;
                ResolvedFuture future = (ResolvedFuture) first;
                // Fails with NullPointerException here if no future was supplied.
                future.getClass();
                try {
                    // lets the checked exceptions below be caught
                    if (false) {
                        throw (ExecutionException) null;
                    }
                    if (false) {
                        throw (InterruptedException) null;
                    }
                    callback.onSuccess(future.holder.value);
                } catch (ExecutionException | InterruptedException e) {
                    callback.onError(e);
                }
                return;
            }
            case 4:
                ((CrashlyticsCore) first).a((SettingsController) second);
                return;
            // Walks each entry of the group's list. For each operation whose fragment currently
            // has a view, it passes that view and the container to the operation's handler.
            // Entries whose fragment has no view are skipped.
            case 5: {
                Iterator iterator = ((androidx.fragment.app.c.g) first).c_3.iterator();
                while (iterator.hasNext()) {
                    androidx.fragment.app.t.c operation = ((androidx.fragment.app.c.h) iterator.next()).a;
                    View view = operation.c_3.getView();
                    if (view != null) {
                        operation.a_6.a(view, (ViewGroup) second);
                    }
                }
                return;
            }
            // Sets up a camera surface on the GL thread. It checks that the renderer is
            // initialized and that this is its thread, then wraps the external texture in a
            // SurfaceTexture sized to the request. A Surface over that texture is then provided.
            case 6: {
                GlSurfaceProcessor processor = (GlSurfaceProcessor) first;
                // The counter rises before the checks, so it is incremented even when a check
                // throws.
                processor.pendingRequests++;
                GlRenderer renderer = processor.renderer;
                GlChecks.checkInitialized(renderer.initialized, true);
                GlChecks.checkGlThread(renderer.glThread);
                int textureId = renderer.externalTextureId;
                SurfaceTexture texture = new SurfaceTexture(textureId);
                CameraSurfaceRequest request = (CameraSurfaceRequest) second;
                Size size = request.resolution;
                // The buffer size follows the requested resolution, so a 1280x720 request gets
                // 1280x720 buffers.
                texture.setDefaultBufferSize(size.getWidth(), size.getHeight());
                Surface surface = new Surface(texture);
                TransformUpdateHandler listener = new TransformUpdateHandler(1, processor, request);
                GlExecutor executor = processor.glExecutor;
                request.setTransformListener(executor, listener);
                // The result handler is given both the texture and the surface created here; this
                // case does not release them itself.
                request.provideSurface(surface, executor, new SurfaceResultHandler(processor, request, texture, surface));
                // Frame-available callbacks go to the processor on glHandler's thread.
                texture.setOnFrameAvailableListener(processor, processor.glHandler);
                return;
            }
            // Cancels a pending input buffer. If the future cannot be cancelled, the buffer it
            // already produced is fetched and cancelled instead. Errors while fetching it are
            // logged, not thrown.
            case 7: {
                MediaEncoder.ByteBufferInput input = (MediaEncoder.ByteBufferInput) first;
                input.getClass();
                Future bufferFuture = (BufferFuture) second;
                if (!bufferFuture.cancel(true)) {
                    // cancel returns false only for a future that is already completed or
                    // cancelled, so isDone holds. A cancelled future makes get throw
                    // CancellationException, which is then logged.
                    StateChecks.checkState(null, bufferFuture.isDone());
                    try {
                        ((InputBuffer) bufferFuture.get()).cancel();
                    } catch (ExecutionException | InterruptedException | CancellationException e) {
                        CameraLog.error(input.this$0.tag, "Unable to cancel the input buffer: " + e);
                    }
                }
                return;
            }
            case 8: {
                QueuedEvent event = (QueuedEvent) second;
                ((EventConsumer) first).consume(event);
                return;
            }
            // Passing false tells the job scheduler the job is finished and should not be
            // rescheduled.
            case 9: {
                int serviceValue = JobInfoSchedulerService.a;
                ((JobInfoSchedulerService) first).jobFinished((JobParameters) second, false);
                return;
            }
            case 10:
                LifecycleMonitorAndroid.c((Map.Entry) first, (Expected) second);
                return;
            // Returns the main screen to the default map mode with the given search text. The map
            // is reset and cleared first, and navigation is reset last.
            case 11: {
                MainFragment mainFragment = (MainFragment) first;
                mainFragment.mapFragment.resetMapState();
                mainFragment.mapFragment.clearMapObjects();
                mainFragment.mapFragment.applySearchText((String) second);
                mainFragment.mapFragment.applyMode(MapMode.Default.INSTANCE);
                mainFragment.navigationFragment.resetNavigation();
                return;
            }
            // Releases the held resource first, then notifies the callback; a null callback is
            // allowed and skipped.
            case 12: {
                ResourceReleaser.release(((ReleasableHolder) first).resource);
                ReleaseCallback callback = (ReleaseCallback) second;
                if (callback != null) {
                    callback.onReleased();
                }
                return;
            }
            // Must run on the main thread. Nothing happens if the capture was aborted. Otherwise
            // the image-captured step must already be done; the tracker is marked finished and the
            // saved file is handed to the request's own executor.
            case 13: {
                CaptureRequestTracker tracker = ((CaptureProcessor) first).tracker;
                ThreadChecks.checkMainThread();
                if (!tracker.aborted) {
                    StateChecks.checkState("onImageCaptured() must be called before onFinalResult()",
                            tracker.completers.captureFuture.isDone());
                    tracker.markFinished();
                    PictureRequest request = tracker.request;
                    Executor executor = request.getAppExecutor();
                    CaptureOutputs.SavedFile savedFile = (CaptureOutputs.SavedFile) second;
                    executor.execute(new com.appsflyer.internal.B(22, request, savedFile));
                }
                return;
            }
            case 14: {
                RolloutsState state = (RolloutsState) second;
                ((RolloutsStateSubscriber) first).a(state);
                return;
            }
            case 15: {
                // The options' shutdown timeout is used as the flush limit.
                long shutdownTimeoutMillis = ((io.sentry.l) first).getOptions().getShutdownTimeoutMillis();
                ((FlushTarget) second).flush(shutdownTimeoutMillis);
                return;
            }
            case 16: {
                SurfaceTransformInfo info = (SurfaceTransformInfo) second;
                ((CameraSurfaceRequest.TransformListener) first).onTransformUpdate(info);
                return;
            }
            case 17:
                com.pushwoosh.inapp.view.c.e((com.pushwoosh.l.b) first, (ModalRichmediaConfig) second);
                return;
            case 18:
                com.my.tracker.obfuscated.w.C((com.my.tracker.obfuscated.w) first, (List) second);
                return;
            case 19:
                com.my.tracker.obfuscated.w.E((com.my.tracker.obfuscated.w) first,
                        (MyTracker.FlushListener) second);
                return;
            // Takes a lock from the integration, then calls its setup with the given options
            // unless its flag is already set. The lock is closed on both the normal and the
            // exceptional path. If closing fails during an exception, that failure is attached as
            // suppressed and the original error is rethrown.
            case 20: {
                SentryAndroidOptions options = (SentryAndroidOptions) second;
                AnrIntegration integration = (AnrIntegration) first;
                io.sentry.util.a.a_2 lock = integration.c.a();
                try {
                    if (!integration.b) {
                        integration.b(options);
                    }
                } catch (Throwable e) {
                    try {
                        lock.close();
                    } catch (Throwable closeError) {
                        e.addSuppressed(closeError);
                    }
                    throw e;
                }
                lock.close();
                return;
            }
            // The span is closed and cleared only while it is still running, so it is not closed
            // twice. The lifecycle callbacks are unregistered from the application whichever
            // branch runs.
            case 21: {
                io.sentry.android.core.performance.d metrics = (io.sentry.android.core.performance.d) first;
                Application application = (Application) second;
                if (metrics.j == null) {
                    metrics.b = false;
                    io.sentry.android.core.n span = metrics.h;
                    if (span != null && span.isRunning()) {
                        metrics.h.close();
                        metrics.h = null;
                    }
                }
                application.unregisterActivityLifecycleCallbacks(io.sentry.android.core.performance.d.o);
                return;
            }
            // Every unmatched kind ends here and pushes the user's fields to the native scope.
            default: {
                NativeScope scope = ((io.sentry.android.ndk.b) first).b;
                io.sentry.protocol.A user = (io.sentry.protocol.A) second;
                // Throws NullPointerException before the native call if the scope is missing.
                scope.getClass();
                NativeScope.nativeSetUser(user.b_4, user.a, user.d, user.c);
                return;
            }
        }
    }
}
