/*
 * gx1 callback that replaces the camera capture session held by Kv0. The holder's take-picture
 * manager is flagged, and any unfinished picture request is aborted and queued again at the front.
 * A new session is then built from the holder's id, config and spec. Finally the flag is cleared
 * and the manager's c() is called, so queued work continues with the retried request first.
 */
package io.appmetrica.analytics.impl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;

public final class Iv0 implements gx1.d {
    public final Kv0 cameraSessionHolder;

    public Iv0(Kv0 cameraSessionHolder) {
        this.cameraSessionHolder = cameraSessionHolder;
    }

    @Override
    public final void a(gx1 source) {
        Kv0 holder = this.cameraSessionHolder;
        // When b() is null, nothing is aborted or rebuilt.
        if (holder.b() != null) {
            // Abort the in-flight request, queue it again and rebuild the session
            DG1 takePictureManager = holder.x;
            takePictureManager.getClass();
            gI1.a();
            // f stays true throughout the rebuild and is cleared only once the new session is
            // installed.
            takePictureManager.f = true;
            jq1 pendingRequest = takePictureManager.d;
            if (pendingRequest != null) {
                gI1.a();
                // Only a request whose future is not yet done is aborted; completed requests are
                // left as they are.
                if (!pendingRequest.d.b.isDone()) {
                    Mv0 exception = new Mv0("The request is aborted silently and retried.", null);
                    gI1.a();
                    // The request is marked as aborted (g) before its future is cancelled. The Mv0
                    // is then reported to e, and f completes with null.
                    pendingRequest.g = true;
                    wQ future = pendingRequest.i;
                    Objects.requireNonNull(future);
                    future.cancel(true);
                    pendingRequest.e.d(exception);
                    pendingRequest.f.b(null);
                    DG1 retryManager = pendingRequest.b;
                    EG1 retryRequest = pendingRequest.a;
                    gI1.a();
                    VK0.a("TakePictureManager", "Add a new request for retrying.");
                    // addFirst places the retried request ahead of every request already waiting.
                    retryManager.a.addFirst(retryRequest);
                    retryManager.c();
                }
            }
            holder.D(true);
            Object[] results = new Object[1];
            String id = holder.d();
            Lv0 config = (Lv0) holder.f_3;
            XC1 spec = holder.g;
            spec.getClass();
            // E() creates the session and stores it in v. Its d() value becomes the single element
            // of the unmodifiable list passed to C().
            results[0] = (holder.v = holder.E(id, config, spec)).d();
            ArrayList list = new ArrayList<>(1);
            Object first = results[0];
            // A null d() result fails here with NullPointerException.
            Objects.requireNonNull(first);
            list.add(first);
            holder.C(Collections.unmodifiableList(list));
            holder.p();
            DG1 manager = holder.x;
            manager.getClass();
            gI1.a();
            manager.f = false;
            // c() runs only after f has been cleared.
            manager.c();
        }
    }
}
