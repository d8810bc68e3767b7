/*
 * Runnable that performs one of several unrelated jobs, picked by kind, on the untyped target and
 * argument fields, which each branch casts to the types it expects. The jobs are: loading or
 * creating an app set ID, queuing measurement service calls, finishing a messenger connection,
 * merging default event parameters, reading a flag into a waiting AtomicReference, timing out a
 * pending request, and running a Callable into a task result. The no-argument constructor fixes
 * kind 3 but leaves target and argument null, so both must be assigned before run. The other two
 * constructors differ only in parameter order, and marker is ignored.
 */
package io.appmetrica.analytics.impl;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import java.util.Iterator;
import java.util.TreeSet;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

public final class TaskRunnable4 implements Runnable {
    public final int kind;
    public Object target;
    public Object argument;

    public TaskRunnable4() {
        this.kind = 3;
    }

    public TaskRunnable4(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    public TaskRunnable4(Object argument, Object target, int kind, boolean marker) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                AppSetIdStore store = (AppSetIdStore) this.target;
                Context context = store.context;
                // A missing ID reads as null and a missing time as -1; either one sends control to
                // the branch that creates a new ID.
                String id = AppSetIdStore.preferences(context).getString("app_set_id", null);
                long lastUsed = AppSetIdStore.preferences(store.context).getLong("app_set_id_last_used_time", -1L);
                // the id expires 390 days after its last use
                long expiry = lastUsed != -1L ? 33696000000L + lastUsed : -1L;
                ResultCallback callback = (ResultCallback) this.argument;
                // An ID still within its window is reused and only its last-used time is
                // refreshed; if that refresh fails, the callback gets the exception and no result.
                if (id != null && System.currentTimeMillis() <= expiry) {
                    try {
                        AppSetIdStore.updateLastUsedTime(context);
                    } catch (AppSetException e) {
                        callback.setException(e);
                        return;
                    }
                } else {
                    id = UUID.randomUUID().toString();
                    try {
                        // commit writes synchronously and returns false on failure, which becomes
                        // an AppSetException so the callback sees the failure instead of an
                        // unsaved ID.
                        if (!context.getSharedPreferences("app_set_id_storage", 0).edit().putString("app_set_id", id).commit()) {
                            String str1 = "Failed to store app set ID generated for App ";
                            String str2 = String.valueOf(context.getPackageName());
                            // The logged text is the prefix plus the package name, or the prefix
                            // alone when the name is empty.
                            io.sentry.android.core.G.b("AppSet", str2.length() != 0 ? str1.concat(str2) : new String(str1));
                            throw new AppSetException("Failed to store the app set ID.");
                        }
                        AppSetIdStore.updateLastUsedTime(context);
                        // The creation time is written only after the ID and its last-used time
                        // are saved; a failure here still reports an exception even though the ID
                        // is already stored.
                        if (!context.getSharedPreferences("app_set_id_storage", 0).edit().putLong("app_set_id_creation_time", System.currentTimeMillis()).commit()) {
                            String str1 = "Failed to store app set ID creation time for App ";
                            String str2 = String.valueOf(context.getPackageName());
                            io.sentry.android.core.G.b("AppSet", str2.length() != 0 ? str1.concat(str2) : new String(str1));
                            throw new AppSetException("Failed to store the app set ID creation time.");
                        }
                    } catch (AppSetException e) {
                        callback.setException(e);
                        return;
                    }
                }
                // Reached only when no step failed, so the callback receives either a result or an
                // exception, never both.
                callback.setResult(new AppSetResult(id, 1));
                return;
            }
            case 1: {
                AppMeasurementDynamiteService appMeasurementDynamiteService = (AppMeasurementDynamiteService) this.argument;
                MeasurementServiceClient client = BundleUtils.serviceClient(appMeasurementDynamiteService.a);
                // The metadata snapshot is taken now, before queuing, and travels with the
                // callback task that runs once the client is connected.
                MetadataSnapshot metadata = client.metadata(false);
                client.runWhenConnected(new CallbackTask(client, metadata, (BundleCallback) this.target));
                return;
            }
            case 2: {
                MessengerConnection owner = (MessengerConnection) this.target;
                IBinder binder = (IBinder) this.argument;
                // Holding the owner's monitor makes the messenger assignment, the state change and
                // any close one step for other code that synchronizes on the same owner.
                synchronized (owner) {
                    if (binder == null) {
                        owner.closeWithError("Null service connection");
                    } else {
                        try {
                            owner.messenger = new MessengerWrapper(binder);
                        } catch (RemoteException e) {
                            // If wrapping throws RemoteException, the connection is closed and the
                            // method returns before the state is advanced or the dispatch is
                            // queued.
                            owner.closeWithError(e.getMessage());
                            return;
                        }

                        owner.state = 2;
                        // The follow-up dispatch runs on the client's executor, not on this
                        // thread.
                        owner.client.executor.execute(new DispatchRunnable(4, owner));
                    }
                }
                return;
            }
            case 3: {
                Bundle bundle = (Bundle) this.argument;
                MeasurementFrontend owner = (MeasurementFrontend) this.target;
                Bundle merged;
                // An empty bundle skips merging and is stored as the new defaults, clearing any
                // earlier ones.
                if (!bundle.isEmpty()) {
                    // Merging starts from a copy of the current defaults, so keys not named in the
                    // bundle are kept.
                    merged = new Bundle(owner.preferences().defaultEventParameters.get());
                    for (String str : bundle.keySet()) {
                        Object value = bundle.get(str);
                        // Only null, String, Long and Double pass the type check; a null value
                        // removes that key from the defaults.
                        if (value == null || (value instanceof String) || (value instanceof Long) || (value instanceof Double)) {
                            if (MeasurementUtils.isInvalidParameterName(str)) {
                                owner.log().warning.logWithArg(str, "Invalid default event parameter name. Name");
                            } else if (value == null) {
                                merged.remove(str);
                            } else {
                                MeasurementUtils utils = owner.utils();
                                MeasurementService service = (MeasurementService) owner.service;
                                service.config.getClass();
                                // A value that fails validation is not added, leaving any earlier
                                // value for that key in place.
                                if (utils.isValidValue("param", str, 500, value)) {
                                    owner.utils().putValue(merged, str, value);
                                }
                            }
                        } else {
                            owner.utils();
                            // Any other type is warned about and dropped, and a nested bundle also
                            // reports an error through the error callback.
                            if (MeasurementUtils.isBundleType(value)) {
                                owner.utils();
                                MeasurementUtils.logError(owner.errorCallback, null, 27, null, null, 0);
                            }
                            owner.log().warning.logWithArgs(str, value, "Invalid default event parameter type. Name, value");
                        }
                    }
                    owner.utils();
                    int limit = 25;
                    // The cap is 25 parameters, raised to 100 when the version check passes.
                    if (((MeasurementService) owner.service).config.utils().isAtLeastVersion(201500000)) {
                        limit = 100;
                    }
                    if (merged.size() > limit) {
                        int count = 0;
                        // Keys are walked in sorted order over a TreeSet copy, so removing from
                        // merged inside the loop does not disturb the iteration. Every key after
                        // the first limit sorted keys is dropped; for example, 27 keys with limit
                        // 25 lose the two that sort last.
                        Iterator it = new TreeSet(merged.keySet()).iterator();
                        String key;
                        while (it.hasNext()) {
                            key = (String) it.next();
                            count++;
                            if (count > limit) {
                                merged.remove(key);
                            }
                        }
                        owner.utils();
                        MeasurementUtils.logError(owner.errorCallback, null, 26, null, null, 0);
                        owner.log().warning.log("Too many default event parameters set. Discarding beyond event parameter limit");
                    }
                } else {
                    merged = bundle;
                }
                // The merged bundle is saved even when it is not sent.
                owner.preferences().defaultEventParameters.set(merged);
                MeasurementService service = (MeasurementService) owner.service;
                // An empty bundle reaches the service only when the flag for sending empty
                // defaults is on.
                if (!bundle.isEmpty() || service.config.isEnabled(null, FeatureFlags.SEND_EMPTY_DEFAULT_PARAMS)) {
                    MeasurementServiceClient client = BundleUtils.serviceClient(service);
                    MetadataSnapshot metadata = client.metadata(false);
                    client.runWhenConnected(new BundleTask(client, metadata, merged, 2));
                }
                return;
            }
            case 4:
                // The monitor is the same AtomicReference a caller waits on; notify in the finally
                // block wakes a thread waiting on it even if reading the flag throws, so it is not
                // left blocked.
                synchronized ((AtomicReference) this.target) {
                    try {
                        AtomicReference atomicReference = (AtomicReference) this.target;
                        MeasurementService service = (MeasurementService) ((MeasurementFrontend) this.argument).service;
                        MeasurementConfig config = service.config;
                        String appId = service.appInfo().appId();
                        config.getClass();
                        atomicReference.set(config.getLong(appId, FeatureFlags.TEST_LONG_FLAG));
                    } finally {
                        ((AtomicReference) this.target).notify();
                    }
                }
                return;
            case 5: {
                MessengerConnection owner = (MessengerConnection) this.target;
                // The timeout acts only if the request id is still pending; a request that was
                // answered or already removed leaves nothing to do.
                int requestId = ((PendingRequest) this.argument).id;
                synchronized (owner) {
                    PendingRequest request = (PendingRequest) owner.pendingRequests.get(requestId);
                    if (request != null) {
                        io.sentry.android.core.G.k("MessengerIpcClient", "Timing out request: " + requestId);
                        // The entry is removed before rejection, so a later response for this id
                        // finds no pending request, and unbindIfIdle runs afterwards.
                        owner.pendingRequests.remove(requestId);
                        request.reject(new RequestException("Timed out waiting for response", null));
                        owner.unbindIfIdle();
                    }
                }
                return;
            }
            // Every kind other than 0 through 5 runs the Callable and completes the task with its
            // value. An Exception is passed on as is, while any other Throwable, such as an Error,
            // is wrapped in a RuntimeException first.
            default: {
                TaskResult task = (TaskResult) this.target;
                try {
                    task.complete(((Callable) this.argument).call());
                } catch (Exception e) {
                    task.completeExceptionally(e);
                } catch (Throwable th) {
                    task.completeExceptionally(new RuntimeException(th));
                }
                return;
            }
        }
    }
}
