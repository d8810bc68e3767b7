/*
 * Rejection handler that only logs an error. The rejected runnable is neither run nor rethrown.
 */
package io.appmetrica.analytics.impl;

import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;

public final class hL implements RejectedExecutionHandler {
    @Override
    public final void rejectedExecution(Runnable runnable, ThreadPoolExecutor threadPoolExecutor) {
        androidx.camera.core.Logger.e("CameraExecutor", "A rejected execution occurred in CameraExecutor!");
    }
}
