/*
 * Single adapter that holds one untyped object and implements many callback and accessor
 * interfaces by casting that object to whatever each method needs. The constructor chosen decides
 * which methods work. Mode 1 gives a one-count latch for the outcome listeners, and other modes
 * give a main-looper Handler for posting. The container constructor backs the service getters, and
 * the Object constructor covers the rest. Calling a method whose cast does not fit throws
 * ClassCastException.
 */
package io.appmetrica.analytics.impl;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.util.List;
import java.util.concurrent.CountDownLatch;

public class ServiceWrapper implements CanceledListener, FailureListener, CompletionListener, SuccessListener,
        RemoteCallHandler, EventCallback, ServiceScope {

    /**
     * Untyped backing object. It is null after the no-argument constructor, and most methods then
     * throw NullPointerException.
     */
    public Object wrapped;

    public ServiceWrapper(Object obj) {
        wrapped = obj;
    }

    /**
     * Any mode other than 1, including 0 or a negative value, falls through to the main-looper
     * Handler.
     */
    public ServiceWrapper(int mode) {
        switch (mode) {
            case 1:
                wrapped = new CountDownLatch(1);
                return;
            default:
                wrapped = Handlers.create(Looper.getMainLooper());
                return;
        }
    }

    /**
     * Submits the wrapped request to the client with the callback. Any throwable, checked ones
     * included, escapes unchecked through sneakyThrow.
     */
    @Override
    public void accept(Object client, Object callback) {
        try {
            LocationRequestData request = (LocationRequestData) wrapped;
            ResultCallback resultcallback = (ResultCallback) callback;
            LocationClient locationclient = (LocationClient) client;
            ConnectionDefaults.ClientKey clientkey = LocationDefaults.CLIENT_KEY;
            locationclient.submitRequest(request, resultcallback);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public void onComplete() {
        ZoomController controller = (ZoomController) wrapped;
        // Parent interception at the edges is allowed only at a scale of exactly 1.0; any zoom in
        // or out, even 1.0001, turns it off.
        controller.setAllowParentInterceptOnEdge(controller.getScale() == 1.0f);
    }

    /**
     * The container getters differ: helper and logger go through ensureCreated, log and task queue
     * through ensureInitialized, and time source, context and config are returned without a check.
     */
    public SettingsHelper getHelper() {
        SettingsHelper helper = ((ServiceContainer) wrapped).helper;
        ServiceContainer.ensureCreated(helper);
        return helper;
    }

    @Override
    public TimeSource getTimeSource() {
        return ((ServiceContainer) wrapped).timeSource;
    }

    public LoggerComponent getLogger() {
        LoggerComponent logger = ((ServiceContainer) wrapped).logger;
        ServiceContainer.ensureCreated(logger);
        return logger;
    }

    @Override
    public ServiceLog getLog() {
        ServiceLog log = ((ServiceContainer) wrapped).log;
        ServiceContainer.ensureInitialized(log);
        return log;
    }

    /**
     * onCanceled, onSuccess and onFailure all count down the same one-count latch. Whichever
     * outcome comes first releases the waiters, and later calls change nothing.
     */
    @Override
    public void onCanceled() {
        ((CountDownLatch) wrapped).countDown();
    }

    @Override
    public TaskQueue getTaskQueue() {
        TaskQueue queue = ((ServiceContainer) wrapped).taskQueue;
        ServiceContainer.ensureInitialized(queue);
        return queue;
    }

    @Override
    public void onEvent(String origin, String name, Bundle bundle) {
        EventComponent component = (EventComponent) wrapped;
        // Only a null or empty origin is accepted; any other origin is treated as a client-side
        // call and rejected.
        if (!TextUtils.isEmpty(origin)) {
            throw new IllegalStateException("Unexpected call on client side");
        }
        // Logged under origin "auto" with name "_err" and stamped with the current wall-clock
        // time; the two true flags are passed on unchanged.
        component.logEvent("auto", "_err", bundle, true, true, System.currentTimeMillis());
    }

    public void flushSession() {
        TaskQueue queue = ((ServiceContainer) wrapped).taskQueue;
        ServiceContainer.ensureInitialized(queue);
        queue.flush();
    }

    @Override
    public Context getContext() {
        return ((ServiceContainer) wrapped).context;
    }

    public void reportEvent(LogLevel level, String message, List args, boolean isService, boolean isMonitor) {
        LogChannel channel;
        LogReporter reporter = (LogReporter) wrapped;
        // The switch map turns the level's ordinal into a case number; a level with no mapped case
        // falls to the info channel.
        switch (Qu2.$SwitchMap$io$appmetrica$analytics$impl$HJ2[level.ordinal()]) {
            case 1:
                channel = reporter.getLog().debugLog;
                break;
            case 2:
                // In the two cases that have separate channels, the service flag wins: isService
                // true picks the service log whatever isMonitor is, and isMonitor matters only
                // when isService is false.
                if (!isService) {
                    if (!isMonitor) {
                        channel = reporter.getLog().errorLog;
                        break;
                    } else {
                        channel = reporter.getLog().errorMonitorLog;
                        break;
                    }
                } else {
                    channel = reporter.getLog().errorServiceLog;
                    break;
                }
            case 3:
                if (!isService) {
                    if (!isMonitor) {
                        channel = reporter.getLog().warningLog;
                        break;
                    } else {
                        channel = reporter.getLog().warningMonitorLog;
                        break;
                    }
                } else {
                    channel = reporter.getLog().warningServiceLog;
                    break;
                }
            case 4:
                channel = reporter.getLog().verboseLog;
                break;
            default:
                channel = reporter.getLog().infoLog;
                break;
        }
        // The argument count picks the call. For example, args ["id", 5] becomes logTwoArgs("id",
        // 5, message). With more than three arguments, all are dropped and only the message is
        // logged.
        switch (args.size()) {
            case 0:
                channel.logMessage(message);
                return;
            case 1:
                channel.logOneArg(args.get(0), message);
                return;
            case 2:
                channel.logTwoArgs(args.get(0), args.get(1), message);
                return;
            case 3:
                // Unlike the one- and two-argument calls, the message comes first here.
                channel.logThreeArgs(message, args.get(0), args.get(1), args.get(2));
                return;
            default:
                channel.logMessage(message);
                return;
        }
    }

    public ServiceWrapper(ServiceContainer container) {
        Checks.checkNotNull(container);
        this.wrapped = container;
    }

    public ServiceWrapper() {
        wrapped = null;
    }

    @Override
    public void onSuccess(Object obj) {
        ((CountDownLatch) wrapped).countDown();
    }

    /**
     * The delay is in milliseconds, as Handler.postDelayed expects. The runnable runs on the
     * Handler's looper, which is the main one when the wrapper was built from a mode.
     */
    public void postCallback(long delay, @NonNull Runnable runnable) {
        ((Handler) wrapped).postDelayed(runnable, delay);
    }

    @Override
    public void onFailure(@NonNull Exception exc) {
        ((CountDownLatch) wrapped).countDown();
    }

    /**
     * Removes every pending post of this runnable instance, not only the latest.
     */
    public void cancelCallback(@NonNull Runnable runnable) {
        ((Handler) wrapped).removeCallbacks(runnable);
    }

    @Override
    public ServiceConfig getConfig() {
        return ((ServiceContainer) wrapped).config;
    }

    // rethrows checked exceptions from the client call without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast unchecked, so the original throwable is rethrown unchanged; the
        // declared RuntimeException return only lets callers write throw.
        throw (T) thrown;
    }
}
