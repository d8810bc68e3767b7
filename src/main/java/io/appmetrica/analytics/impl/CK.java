/*
 * Packs a deferred call into a Runnable: a target plus three arguments, with the kind a choosing
 * which of four calls run makes. Case 0 forwards a camera capture-progress callback with its
 * session, request and partial result. Case 1 calls D0.a with two strings and plugin error
 * details. Case 2 hands a viewport status observer, two statuses and a change reason to
 * ViewportPluginImpl.a. Any other kind calls a tracker-library method with a Context.
 */
package io.appmetrica.analytics.impl;

import android.content.Context;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;

import com.mapbox.maps.plugin.viewport.ViewportPluginImpl;
import com.mapbox.maps.plugin.viewport.ViewportStatus;
import com.mapbox.maps.plugin.viewport.ViewportStatusObserver;
import com.mapbox.maps.plugin.viewport.data.ViewportStatusChangeReason;

import io.appmetrica.analytics.plugins.PluginErrorDetails;

public final class CK implements Runnable {
    public final int a;
    public final Object b;
    public final Object c;
    public final Object d;
    public final Object e;


    /**
     * Arguments are stored untyped and run casts them per case, so they must match the chosen kind
     * or a ClassCastException follows.
     */
    public CK(Object target, Object first, Object second, Object third, int i) {
        this.a = i;
        this.b = target;
        this.c = first;
        this.d = second;
        this.e = third;
    }

    @Override
    public final void run() {
        switch (this.a) {
            case 0:
                ((AK.b) this.b).a.onCaptureProgressed((CameraCaptureSession) this.c, (CaptureRequest) this.d, (CaptureResult) this.e);
                return;
            case 1:
                D0.a((D0) this.b, (String) this.c, (String) this.d, (PluginErrorDetails) this.e);
                return;
            case 2:
                ViewportPluginImpl.a((ViewportStatusObserver) this.b, (ViewportStatus) this.c, (ViewportStatus) this.d, (ViewportStatusChangeReason) this.e);
                return;
            default:
                com.my.tracker.obfuscated.k0.b((Context) this.b, (com.my.tracker.obfuscated.f2) this.c,
                        (com.my.tracker.obfuscated.w) this.d, (com.my.tracker.obfuscated.g1) this.e);
                return;
        }
    }
}
