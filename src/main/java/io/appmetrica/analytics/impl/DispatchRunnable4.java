/*
 * Runnable that carries a target and two arguments and, when run, takes one of five actions chosen
 * by an integer kind. The kinds cover sending an HTTP-style call result to its callback, running a
 * function into a future completer unless a flag is already set, resetting the main screen's map
 * and navigation panels, queuing a work spec with its extras, and passing two spans to an activity
 * lifecycle integration. Every action casts the stored objects to the types its kind expects, so
 * the constructor's arguments must match the kind or run throws ClassCastException.
 */
package io.appmetrica.analytics.impl;

import androidx.work.WorkerParameters;

import eu.syvirel.app.ui.main.MainFragment;
import eu.syvirel.app.ui.main.map.MapFragment;
import eu.syvirel.app.ui.main.navigation.NavigationFragment;

import io.sentry.android.core.ActivityLifecycleIntegration;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function0;

public final class DispatchRunnable4 implements Runnable {

    public final int kind;
    public final Object target;
    public final Object arg1;
    public final Object arg2;

    /**
     * The kind comes last in the argument list even though it decides how the three objects before
     * it are read.
     */
    public DispatchRunnable4(Object target, Object arg1, Object arg2, int kind) {
        this.kind = kind;
        this.target = target;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        switch (kind) {
            // Kind 0 takes a call wrapper as the target, the callback as arg1 and the response as
            // arg2.
            case 0: {
                CallWrapper owner = (CallWrapper) this.target;
                boolean canceled = owner.owner.delegate.isCanceled();
                ResponseCallback2 callback = (ResponseCallback2) this.arg1;
                // Cancellation is checked when the task runs, so a cancel after dispatch but
                // before this point still ends in onFailure and the response is dropped.
                if (canceled) {
                    callback.onFailure(owner.owner, new IOException("Canceled"));
                    return;
                } else {
                    callback.onResponse(owner.owner, (Rq1) this.arg2);
                    return;
                }
            }
            // Kind 1 takes an AtomicBoolean as the target, a completer as arg1 and the function to
            // run as arg2.
            case 1: {
                AtomicBoolean completed = (AtomicBoolean) this.target;
                AsyncResultFactory.FutureCompleter asyncCompleter = (AsyncResultFactory.FutureCompleter) this.arg1;
                Function0 function0 = (Function0) this.arg2;
                // The flag is only read, never set, here; if it is already true the function is
                // not called and the completer is left untouched.
                if (!completed.get()) {
                    try {
                        Object obj = function0.invoke();
                        asyncCompleter.complete(obj);
                    } catch (Throwable th) {
                        asyncCompleter.completeExceptionally(th);
                    }
                }
                return;
            }
            // Kind 2 takes the main fragment as the target, a marker tag as arg1 and a rent id as
            // arg2.
            case 2: {
                MainFragment mainFragment = (MainFragment) this.target;
                MapLayoutFragmentBase mapFragment = mainFragment.mapFragment;
                if (mapFragment == null) {
                    mapFragment = null;
                }
                mapFragment.hideMapControls();
                NavigationFragment navigationFragment = mainFragment.navigationFragment;
                if (navigationFragment == null) {
                    navigationFragment = null;
                }
                ViewAnimations.hide(navigationFragment.getBinding().view);
                // Markers are reset only when a tag was given; the hide steps above and the event
                // below happen either way.
                String tag = (String) this.arg1;
                if (tag != null) {
                    MapLayoutFragmentBase mapFragment2 = mainFragment.mapFragment;
                    if (mapFragment2 == null) {
                        mapFragment2 = null;
                    }
                    mapFragment2.resetMarkers(tag);
                }
                MapFragment mapFragment3 = mainFragment.mapFragment;
                if (mapFragment3 == null) mapFragment3 = null;
                // The rent event sent to the map always pairs the given rent id with the shared
                // ResetGasStation action.
                RentAction.ResetGasStation gasStation = RentAction.ResetGasStation.INSTANCE;
                String rentId = (String) this.arg2;
                mapFragment3.submitAction(new MapEvent.RentEvent(rentId, gasStation));
                return;
            }
            // Kind 3 passes the work spec and extras straight to the handler's processor.
            case 3: {
                WorkRequestHandler workRequestHandler = (WorkRequestHandler) this.target;
                WorkSpecEntry workSpecEntry = (WorkSpecEntry) this.arg1;
                WorkerParameters.a extras = (WorkerParameters.a) this.arg2;
                workRequestHandler.processor.enqueue(workSpecEntry, extras);
                return;
            }
            // Any kind other than 0 to 3 lands here and passes arg1 and arg2 in that order to the
            // integration's h method.
            default:
                ActivityLifecycleIntegration activityLifecycleIntegration = (ActivityLifecycleIntegration) this.target;
                TransactionSpan firstSpan = (TransactionSpan) this.arg1;
                TransactionSpan secondSpan = (TransactionSpan) this.arg2;
                activityLifecycleIntegration.h(firstSpan, secondSpan);
                return;
        }
    }
}
