/*
 * Runnable with two modes set by its constructor. The tracing constructor sets kind 0. In that
 * mode, run invokes the action inside an optional trace section and reports the outcome both to a
 * live-data state and to a future completer. The other constructor sets kind 1, and run then
 * passes all five stored values to a static method on the owner's class.
 */
package io.appmetrica.analytics.impl;

import android.os.Trace;

import androidx.lifecycle.MutableLiveData;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TaskRunnable2 implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object action;
    public final Object state;
    public final String name;
    public final Object callback;

    /**
     * The kind 1 constructor reuses the shared fields for this mode's values, so action and state
     * hold the two flags and name holds the string.
     */
    public TaskRunnable2(com.pushwoosh.e.a client, AtomicBoolean firstFlag,
                         AtomicBoolean secondFlag, String value, com.pushwoosh.e.a.b listener) {
        this.kind = 1;
        this.owner = client;
        this.action = firstFlag;
        this.state = secondFlag;
        this.name = value;
        this.callback = listener;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // Read once, so beginSection and endSection stay paired even if tracing is
                // switched on or off during the run.
                boolean enabled = TraceUtils.isEnabled();
                try {
                    if (enabled) {
                        Trace.beginSection(TraceUtils.sectionName(this.name));
                    }
                    try {
                        ((Function0) this.action).invoke();
                        OperationResult.State.Success success = OperationResult.SUCCESS;
                        ((MutableLiveData) this.state).postValue(success);
                        ((FutureAdapter.CompleterArgs) this.callback).set(success);
                    } catch (Throwable th) {
                        ((MutableLiveData) this.state).postValue(new OperationResult.State.Failure(th));
                        ((FutureAdapter.CompleterArgs) this.callback).setException(th);
                    }
                    Unit unit = Unit.INSTANCE;
                    return;
                } finally {
                    if (enabled) {
                        Trace.endSection();
                    }
                }
            default:
                com.pushwoosh.e.a.d((com.pushwoosh.e.a) this.owner, (AtomicBoolean) this.action, (AtomicBoolean) this.state, this.name, (com.pushwoosh.e.a.b) this.callback);
                return;
        }
    }

    public TaskRunnable2(TracingConfig tracing, String sectionName, Function0 function0,
    MutableLiveData liveData, FutureAdapter.CompleterArgs completerArgs){
        this.kind = 0;
        this.owner = tracing;
        this.name = sectionName;
        this.action = function0;
        this.state=liveData;
        this.callback = completerArgs;
    }
}
