/*
 * Callback for a future that yields a V90. A failure is only logged, while a non-null result
 * updates the Wi1 job.
 */
package io.appmetrica.analytics.impl;

import androidx.annotation.NonNull;

import java.util.concurrent.Future;

public final class Vi1 implements Sk0 {
    public final Wi1 b;
    public final jR1 a;

    public Vi1(Wi1 uploadJob, jR1 encoderSession) {
        this.b = uploadJob;
        this.a = encoderSession;
    }

    @Override
    public final void onFailure(@NonNull Throwable throwable) {
        VK0.a("Recorder", "Error in ReadyToReleaseFuture: " + throwable);
    }

    @Override
    public final void onSuccess(Object obj) {
        V90 encoder = (V90) obj;
        VK0.a("Recorder", "VideoEncoder can be released: " + encoder);
        if (encoder != null) {
            Wi1 uploadJob = this.b;
            Future future = uploadJob.X;
            // Wi1.r runs on D only if the pending future X was cancelled here, without
            // interrupting it, and D is the very object the future returned.
            if (future != null && future.cancel(false)) {
                ja0 encoderSurface = uploadJob.D;
                if (encoderSurface != null && encoderSurface == encoder) {
                    Wi1.r(encoderSurface);
                }
            }
            // Next, a0 takes the stored jR1, B is called with null, and u is called with the job's
            // o().
            uploadJob.a0 = this.a;
            uploadJob.B(null);
            uploadJob.u(uploadJob.o());
        }
    }
}
