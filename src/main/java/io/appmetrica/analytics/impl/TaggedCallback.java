/*
 * Bundles several unrelated callbacks into one object. The constructor stores a kind, a target and
 * a payload, and each interface method casts target and payload to the types it needs. Where one
 * method serves two uses, kind picks the branch. Callers must match kind and argument types to the
 * method that will be called, or a ClassCastException follows. The uses cover window inset padding
 * and margins, camera startup and surface hand-off, config caching, location lifecycle forwarding
 * and file reads.
 */
package io.appmetrica.analytics.impl;

import android.content.Context;
import android.os.SystemClock;
import android.util.Log;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.mapbox.bindgen.Expected;
import com.mapbox.common.location.BaseLiveTrackingClient;
import com.mapbox.common.location.GoogleLiveTrackingClient;
import com.mapbox.common.location.LocationClientStartStopCallback;
import com.mapbox.common.location.LocationServiceImpl;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.concurrent.Executor;

public final class TaggedCallback implements AsyncResultFactory.Resolver, OnSuccessListener, TaskContinuation,
    OnApplyWindowInsetsListener, Expected.Transformer, io.sentry.instrumentation.file.a.a_2,
    io.sentry.util.h.a {
    /**
     * Only onSuccess and dispatch branch on this value; the other methods ignore it.
     */
    public final int kind;
    public final Object target;
    public final Object payload;

    @Override
    public void onSuccess(Object obj) {
        // Kind 2 passes target, payload and the Void result to a static GoogleLiveTrackingClient
        // helper, and every other kind passes them to the tracker class's static helper.
        switch (kind) {
            case 2:
                GoogleLiveTrackingClient.e(
                    (GoogleLiveTrackingClient)target,
                    (LocationClientStartStopCallback)payload,
                    (Void)obj
                );
                break;
            default:
                com.my.tracker.obfuscated.f.a((com.my.tracker.obfuscated.f)target, (com.my.tracker.obfuscated.z0)payload, (ux)obj);
                break;
        }
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        // A copy is kept on the holder, while the original insets object is returned unconsumed at
        // the end.
        WindowInsetsCompat insetsCopy = new WindowInsetsCompat(windowInsetsCompat);
        InsetsHolder insetsHolder = (InsetsHolder) target;
        insetsHolder.insets = insetsCopy;
        // Level 3 is Log.DEBUG, so the message string is built only when debug logging is enabled
        // for this tag.
        if (Log.isLoggable("Insetter", 3)) {
            Log.d("Insetter", "applyInsetsToView. View: " + view + ". Insets: " + windowInsetsCompat + ". State: " + ((ViewState) payload));
        }
        // The four flag ints select inset types for left, top, right and bottom; a zero side keeps
        // the view's current padding, and all-zero flags leave padding untouched.
        BitFlags bitFlags = insetsHolder.paddingProvider.resolve(insetsHolder.key);
        int i = bitFlags.flags0 | bitFlags.flags1 | bitFlags.flags2 | bitFlags.flags3;
        WindowInsetsCompat.Impl impl = windowInsetsCompat.impl;
        if (i != 0) {
            // A nonzero side uses the padding stored in ViewState plus the inset, not the current
            // padding, so repeated dispatches don't accumulate: stored top 16 with a 24 top inset
            // gives 40 each time.
            int paddingLeft = bitFlags.flags0 == 0 ? view.getPaddingLeft() : ((ViewState) payload).paddings.left + impl.getInsets(bitFlags.flags0).left;
            int paddingTop = bitFlags.flags1 == 0 ? view.getPaddingTop() : ((ViewState) payload).paddings.top + impl.getInsets(bitFlags.flags1).top;
            int paddingRight = bitFlags.flags2 == 0 ? view.getPaddingRight() : ((ViewState) payload).paddings.right + impl.getInsets(bitFlags.flags2).right;
            int paddingBottom = bitFlags.flags3 == 0 ? view.getPaddingBottom() : ((ViewState) payload).paddings.bottom + impl.getInsets(bitFlags.flags3).bottom;
            view.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
        }
        BitFlags bitFlags2 = insetsHolder.marginProvider.resolve(insetsHolder.key);
        if ((bitFlags2.flags0 | bitFlags2.flags1 | bitFlags2.flags2 | bitFlags2.flags3) != 0) {
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            // Margin flags need MarginLayoutParams; any other layout params throw
            // IllegalArgumentException.
            if (!(layoutParams instanceof ViewGroup.MarginLayoutParams)) {
                throw new IllegalArgumentException("Margin window insets handling requested but View's LayoutParams do not extend MarginLayoutParams");
            }
            int leftMargin = bitFlags2.flags0 == 0 ? ((ViewGroup.MarginLayoutParams) layoutParams).leftMargin : ((ViewState) payload).margins.left + impl.getInsets(bitFlags2.flags0).left;
            int topMargin = bitFlags2.flags1 == 0 ? ((ViewGroup.MarginLayoutParams) layoutParams).topMargin : ((ViewState) payload).margins.top + impl.getInsets(bitFlags2.flags1).top;
            int rightMargin = bitFlags2.flags2 == 0 ? ((ViewGroup.MarginLayoutParams) layoutParams).rightMargin : ((ViewState) payload).margins.right + impl.getInsets(bitFlags2.flags2).right;
            int bottomMargin = bitFlags2.flags3 == 0 ? ((ViewGroup.MarginLayoutParams) layoutParams).bottomMargin : ((ViewState) payload).margins.bottom + impl.getInsets(bitFlags2.flags3).bottom;
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
            // Layout params are reassigned only on a real change, which avoids a new layout
            // request for each identical inset dispatch.
            if (leftMargin != marginLayoutParams.leftMargin || topMargin != marginLayoutParams.topMargin || rightMargin != marginLayoutParams.rightMargin || bottomMargin != marginLayoutParams.bottomMargin) {
                marginLayoutParams.setMargins(leftMargin, topMargin, rightMargin, bottomMargin);
                view.setLayoutParams(layoutParams);
            }
        }
        return windowInsetsCompat;
    }

    @Override
    public Object dispatch(AsyncResultFactory.FutureCompleter futureCompleter) {
        switch (kind) {
            case 0:
                CameraRuntime cameraRuntime = (CameraRuntime) target;
                // getClass() fails fast with NullPointerException on a null target, before any
                // work is queued.
                cameraRuntime.getClass();
                // The start time is taken on the calling thread before the init task is queued on
                // the runtime's executor.
                long elapsedRealtime = SystemClock.elapsedRealtime();
                Context context = (Context) payload;
                Executor executor = cameraRuntime.executor;
                executor.execute(new CameraInitTask(1, elapsedRealtime, context, futureCompleter, cameraRuntime, executor));
                // The returned string only labels the future; the completer is passed on to the
                // queued task.
                return "CameraX initInternal";
            default:
                TextureViewPreviewImpl previewImpl = (TextureViewPreviewImpl) target;
                previewImpl.getClass();
                AppLogger.debug("TextureViewImpl", "Surface set on Preview.");
                PreviewSurfaceRequest videoConfig = previewImpl.surfaceRequest;
                // The surface goes out on the main executor, and the completer is set with
                // whatever result the request reports.
                videoConfig.provideSurface(
                    (Surface) payload,
                    SystemHelper.mainExecutor(),
                    (ResultConsumer<PreviewSurfaceRequest.Result>) result -> futureCompleter.set(result)
                );
                return "provideSurface[request=" + previewImpl.surfaceRequest + " surface=" + ((Surface) payload) + "]";
        }
    }

    @Override
    public Object e() {
        String string = (String) payload;
        ((io.sentry.protocol.q) target).getClass();
        Charset charset = io.sentry.util.t.a;
        // The short form "0000-0000" is first expanded to its full-length form, then every dash is
        // removed, so "ab-cd" becomes "abcd".
        return (string.equals("0000-0000") ? "00000000-0000-0000-0000-000000000000" : string).replace("-", "");
    }

    @Override
    public Task fetchConfig(Object obj) {
        ConfigCacheClient configCacheClient = (ConfigCacheClient) target;
        ConfigContainer configContainer = (ConfigContainer) payload;
        // The client's field c is written while holding the client's monitor; the returned task
        // comes from a second call with the same container.
        synchronized (configCacheClient) {
            configCacheClient.c = YG1.e(configContainer);
        }
        return YG1.e(configContainer);
    }

    @Override
    public Object invoke(final Object param) {
        // Passes target, payload as a string and the incoming lifecycle mode to a static
        // LocationServiceImpl helper, and returns its result.
        return LocationServiceImpl.b((LocationServiceImpl) target, (String) payload, (BaseLiveTrackingClient.LifecycleMode) param);
    }

    @Override
    public Object call() throws IOException {
        // Reads into the payload byte array through the target's field a and returns what read
        // returns; an IOException reaches the caller.
        return ((io.sentry.instrumentation.file.f) target).a.read((byte[]) this.payload);
    }

    public TaggedCallback(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.payload = obj2;
    }
}
