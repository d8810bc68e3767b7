/*
 * Runs a Kotlin Function0 in one of two ways, chosen by kind: kind 0 passes it to
 * RenderHandlerThread.a, and any other kind invokes it directly on the calling thread.
 */
package io.appmetrica.analytics.impl;

import com.mapbox.maps.renderer.RenderHandlerThread;

import kotlin.jvm.functions.Function0;

public final class FunctionRunnable implements Runnable {
    public final int kind;
    public final Function0 function;

    public FunctionRunnable(int i, Function0 function) {
        this.kind = i;
        this.function = function;
    }

    @Override
    public final void run() {
        if (this.kind != 0) {
            this.function.invoke();
        } else {
            RenderHandlerThread.a(this.function);
        }
    }
}
