/*
 * Performs one of several unrelated actions, picked by the mode given at construction. The three
 * Object slots hold that action's arguments and are cast to mode-specific types only when run is
 * called. Modes 0 to 5 each have a fixed argument layout, and any other mode value falls to the
 * last branch. A slot holding the wrong type surfaces as a ClassCastException at run time, not at
 * construction.
 */
package io.appmetrica.analytics.impl;

import android.content.Context;
import android.graphics.Rect;
import android.hardware.camera2.CameraCaptureSession;
import android.view.Surface;
import android.view.View;

import androidx.fragment.app.Fragment;

import eu.syvirel.app.ui.main.MainFragment;
import eu.syvirel.app.ui.main.map.MapFragment;
import eu.syvirel.app.ui.main.navigation.NavigationFragment;

import io.appmetrica.analytics.AppMetricaConfig;

import java.util.List;

public final class DispatchTask implements Runnable {
    public final int mode;
    public final Object first;
    public final Object second;
    public final Object third;

    public DispatchTask(Object first, Object second, Object third, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (this.mode) {
            // Mode 0 forwards a surface-prepared event: first supplies the StateCallback, while
            // second and third are the session and the prepared Surface.
            case 0:
                CaptureSessionCallbacks.SurfaceListenerHolder surfaceListenerHolder = (CaptureSessionCallbacks.SurfaceListenerHolder) first;
                CameraCaptureSession cameraCaptureSession = (CameraCaptureSession) second;
                Surface surface = (Surface) third;
                CameraCaptureSession.StateCallback stateCallback = surfaceListenerHolder.callback;
                stateCallback.onSurfacePrepared(cameraCaptureSession, surface);
                return;
            // Mode 1: the getClass call throws NullPointerException if first is null, before the
            // static applyRect applies the Rect in third to the View in second.
            case 1:
                ((ViewRectHelper) first).getClass();
                ViewRectHelper.applyRect(((View) second), ((Rect) third));
                return;
            // Mode 2 resets the main screen in a fixed order: it resets the state, hides the map
            // controls, hides the navigation panel, optionally resets the markers, and then
            // submits the event.
            case 2:
                MainFragment.Companion companion = MainFragment.companion;
                MainFragment mainFragment = (MainFragment) first;
                mainFragment.resetState();
                MapFragment mapFragment = mainFragment.mapFragment;
                if (mapFragment == null) {
                    mapFragment = null;
                }
                mapFragment.hideMapControls();
                NavigationFragment navigationFragment = mainFragment.navigationFragment;
                if (navigationFragment == null) {
                    navigationFragment = null;
                }
                ViewAnimations.hide(navigationFragment.getBinding().panel);
                // second is optional; when it is null, resetMarkers is skipped and the current
                // markers stay.
                String str = (String) second;
                if (str != null) {
                    MapFragment mapFragment2 = mainFragment.mapFragment;
                    (mapFragment2 == null ? null : mapFragment2).resetMarkers(str);
                }
                // third becomes the RefillGuideEvent payload and is submitted whether or not
                // second was null.
                MapFragment mapFragment3 = mainFragment.mapFragment;
                (mapFragment3 != null ? mapFragment3 : null).submitAction(new MapEvent.RefillGuideEvent((String) third));
                return;
            // Mode 3 shows a styled toast built from the title, message and icon of the
            // DialogConfig in second, plus the extra message in third.
            case 3:
                Context context = ((Fragment) first).getContext();
                // A fragment that is not attached returns a null context, and the toast is then
                // skipped without any error.
                if (context != null) {
                    DialogConfig dialogConfig = (DialogConfig) second;
                    Integer iconRes = dialogConfig.iconRes;
                    String message = (String) third;
                    ToastUtils.createStyledToast(context, dialogConfig.title, dialogConfig.message, iconRes, message).show();
                    return;
                }
                return;
            // Mode 4 initializes analytics with the app context in second and the AppMetricaConfig
            // in third.
            case 4:
                AnalyticsInitializer analyticsInitializer = (AnalyticsInitializer) first;
                Context appContext = (Context) second;
                AppMetricaConfig appMetricaConfig = (AppMetricaConfig) third;
                analyticsInitializer.initialize(appContext, appMetricaConfig);
                return;
            // Mode 5 only casts the slots and forwards them to the static method D; third is
            // passed as a raw List.
            case 5:
                com.my.tracker.obfuscated.w.D((com.my.tracker.obfuscated.w) first, (com.my.tracker.obfuscated.w.a) second, (List) third);
                return;
            // Any mode other than 0 to 5 lands here, so first and second must then be g and z
            // objects.
            default:
                io.sentry.cache.g observer = (io.sentry.cache.g) first;
                io.sentry.z traceContext = (io.sentry.z) second;
                // third is cast to k only in this branch, so when second is non-null, third is
                // never read.
                if (traceContext == null) {
                    observer.getClass();
                    // No explicit context: derive a default one from the scope
                    TraceContextHolder traceContextHolder = ((io.sentry.k) third).r;
                    io.sentry.z defaultContext = new io.sentry.z(traceContextHolder.traceId, traceContextHolder.spanId, "default", null);
                    defaultContext.i = "auto";
                    traceContext = defaultContext;
                }
                // Either the given object or the fallback is passed to j together with the name
                // trace.json.
                observer.j(traceContext, "trace.json");
                return;
        }
    }
}
