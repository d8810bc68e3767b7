/*
 * Adapts one stored delegate object to many unrelated callback interfaces (camera, Firebase,
 * Sentry, Mapbox, Pushwoosh and screen code) by forwarding each interface method to a call on that
 * delegate. In the methods that switch on kind, kind picks which cast and which forwarding call
 * run; methods without a switch ignore kind. A caller must pair each kind with a delegate of the
 * type that branch casts to, or the call fails with ClassCastException. The object holds no state
 * beyond its two final fields.
 */
package io.appmetrica.analytics.impl;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.Qualified;
import com.google.firebase.heartbeatinfo.DefaultHeartBeatController;
import com.google.firebase.heartbeatinfo.HeartBeatConsumer;
import com.google.firebase.platforminfo.UserAgentPublisher;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.mapbox.bindgen.Expected;
import com.mapbox.common.location.LiveTrackingClient;
import com.mapbox.common.location.compat.LocationEngineImpl;

import eu.syvirel.app.ui.feedback.FeedbackFragment;
import eu.syvirel.app.ui.info.InfoFragment;
import eu.syvirel.app.ui.main.addresssearch.AddressFragment;
import eu.syvirel.app.ui.main.fixpackage.FixPackageFragment;
import eu.syvirel.app.ui.main.rent.reserve.RentReserveFragment;
import eu.syvirel.app.ui.primary.PrimaryActivity;

import java.io.Serializable;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class CallbackAdapter2 implements ok0, aJ.c, Ny, hw0.a, ComponentFactory, jX, eE1, vj0, e11, Expected.Action,
        io.sentry.util.h.a, JF1.a, GE1.c, com.pushwoosh.e.a.d, ju1 {
    /**
     * Selects the branch in accept, map, d, e, h and apply; any value without its own case falls
     * through to that method's default branch.
     */
    public final int kind;
    /**
     * Its runtime type must match the cast made by whichever method the owning interface calls,
     * for example Context for a() and FM for b().
     */
    public final Object delegate;

    public CallbackAdapter2(int kind, Object delegate) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public GE1 a(GE1.b configuration) {
        // The configuration's callback and name are passed unchanged to the helper that backs the
        // returned database wrapper.
        GE1.a callback = configuration.c;
        String name = configuration.b;
        // A null or empty name is rejected with IllegalArgumentException before any helper is
        // created.
        if(name != null && name.length() != 0) {
            Sj0 helper = new Sj0(((Context)this.delegate), name, callback, true, true);
            return new io.sentry.android.sqlite.d(helper);
        }
        throw new IllegalArgumentException("Must set a non-null database name to a configuration that uses the no backup directory.");
    }

    @Override
    public void accept(Object value) {
        // Kind 9 forwards to a LambdaHandler delegate, and every other kind forwards to a
        // FunctionDispatcher2 delegate; the value is passed unchanged and the result is dropped.
        switch(this.kind) {
            case 9: {
                ME0<Object>[] properties = FeedbackFragment.delegatedProperties;
                ((LambdaHandler)this.delegate).invoke(value);
                return;
            }
            default: {
                ((FunctionDispatcher2)this.delegate).invoke(value);
            }
        }
    }

    @Override
    public Object map(Object value) {
        // Returns whatever the delegate's invoke yields. Kinds 0 to 4 and 15 cast to their own
        // function types, and any other kind casts to FunctionDispatcher2.
        switch(this.kind) {
            case 0: {
                return ((GeoFeatureSplitFunction)this.delegate).invoke(value);
            }
            case 1: {
                return ((FunctionReferenceAdapter2)this.delegate).invoke(value);
            }
            case 2: {
                return ((MapFeatureMapper)this.delegate).invoke(value);
            }
            case 3: {
                AddressFragment.Companion companion = AddressFragment.companion;
                return ((ConfigLambda)this.delegate).invoke(value);
            }
            case 4: {
                return ((LambdaHandler)this.delegate).invoke(value);
            }
            case 15: {
                return ((LambdaHandler)this.delegate).invoke(value);
            }
            default: {
                return ((FunctionDispatcher2)this.delegate).invoke(value);
            }
        }
    }

    @Override
    public void b(hw0 reader) {
        try {
            FM captureNode = (FM)this.delegate;
            try {
                androidx.camera.core.d image = reader.a();
                if(image != null) {
                    // Once the request has completed or been aborted there is no consumer left, so
                    // the image is closed here to release its buffer instead of leaking it.
                    if(captureNode.a == null) {
                        VK0.e("CaptureNode", "Postview image is closed due to request completed or aborted");
                        image.close();
                    }
                    else {
                        BB bb = captureNode.d;
                        Objects.requireNonNull(bb);
                        // Pairs the current request with the image and pushes the pair to bb.b;
                        // requireNonNull makes a missing bb fail fast.
                        bb.b.accept(new CB(captureNode.a, image));
                    }
                }
            }
            catch(IllegalStateException illegalStateException) {
                VK0.c("CaptureNode", "Failed to acquire latest image of postview", illegalStateException);
            }
        }
        catch(Throwable throwable) {
            // Any other throwable, checked or not, is rethrown unchanged rather than wrapped.
            throw CallbackAdapter2.rethrowUnchecked(throwable);
        }
    }

    @Override  // com.google.firebase.components.ComponentFactory
    public Object create(ComponentContainer componentContainer) {
        // Builds the heartbeat controller from values looked up in the container, plus an Executor
        // chosen by the Qualified key held as delegate.
        return new DefaultHeartBeatController(componentContainer.a(Context.class), componentContainer.a(FirebaseApp.class).d(), componentContainer.g(HeartBeatConsumer.class), componentContainer.c(UserAgentPublisher.class), ((Executor)componentContainer.f(((Qualified)this.delegate))));
    }

    @Override
    public boolean check() {
        return ((com.pushwoosh.e0.b)this.delegate).b();
    }

    @Override
    public Object d(aJ.a completer) {
        switch(this.kind) {
            case 5: {
                CJ target = (CJ)this.delegate;
                target.getClass();
                try {
                    // The check runs on the target's c executor. If that executor rejects the
                    // task, the completer is failed at once so the waiting future does not hang.
                    target.c.execute(new com.appsflyer.internal.H(5, target, completer));
                }
                catch(RejectedExecutionException rejectedExecutionException) {
                    completer.d(new RuntimeException("Unable to check if MeteringRepeating is attached. Camera executor shut down."));
                }
                return "isMeteringRepeatingAttached";
            }
            case 12: {
                ji0 target = (ji0)this.delegate;
                target.getClass();
                com.appsflyer.internal.z task = new com.appsflyer.internal.z(9, target, completer);
                // Unlike kind 5, a rejected execution here is not caught and propagates to the
                // caller.
                target.b.execute(task);
                return "triggerAePrecapture";
            }
            default: {
                ((NH1)this.delegate).k.set(completer);
                return "textureViewImpl_waitForNextFrame";
            }
        }
    }

    @Override
    public Object e() {
        // Kind 21 reads through io.sentry.v.c, and any other kind returns the serializer of the
        // cache delegate's a_6 field.
        switch(this.kind) {
            case 21: {
                return io.sentry.v.c(((io.sentry.v)this.delegate));
            }
            default: {
                return ((io.sentry.cache.a)this.delegate).a_6.getSerializer();
            }
        }
    }

    @Override
    public Object execute() {
        return ((Fb0)this.delegate).o();
    }

    /**
     * Because T is inferred as RuntimeException at the call site, the compiler accepts throwing a
     * checked throwable without a throws clause. The RuntimeException return type only lets
     * callers write throw in front of the call; the method itself never returns.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        throw (T)throwable;
    }

    @Override
    public Task f(Object value) {
        Void ignored = (Void)value;
        FirebaseRemoteConfig remoteConfig = (FirebaseRemoteConfig)this.delegate;
        Task[] tasks = new Task[]{remoteConfig.c.b(), remoteConfig.d.b()};
        return YG1.g(tasks).continueWithTask(remoteConfig.b, new Mv(remoteConfig, tasks[0], tasks[1]));
    }

    @Override
    public void g(io.sentry.e event) {
        // A null w() leaves qj1.a as null; otherwise a is set to the result of StringsKt.Q with
        // '.' and s.
        String s = event.w();
        ((qj1)this.delegate).a = (s == null ? null : StringsKt.Q('.', s, s));
    }

    @Override
    public void h(Bundle bundle, String key) {
        // Routes a fragment result by kind: 11 may refresh an offer, 17 delivers an info result,
        // 19 opens a PDF link, and any other kind forwards key and bundle to the screen's static
        // handler.
        switch(this.kind) {
            case 11: {
                FixPackageFragment.Companion companion = FixPackageFragment.companion;
                // A missing flag reads as false, so the offer is refreshed only when the sender
                // explicitly set it to true.
                if(bundle.getBoolean("RESPONSE_KEY_OFFER_COULD_HAVE_CHANGED_ACTION")) {
                    ((FixPackageFragment)this.delegate).getViewModel().refreshOffer();
                }
                return;
            }
            case 17: {
                PrimaryActivity.IntentBuilder intentBuilder = PrimaryActivity.Companion;
                if(key.hashCode() == -1335417250 && key.equals("INFO_REQUEST_KEY") && bundle.containsKey("INFO_RESPONSE_KEY")) {
                    Serializable serializable = bundle.getSerializable("INFO_RESPONSE_KEY");
                    InfoFragment.Result result;
                    // A payload of any other type counts as absent and is ignored, so the callback
                    // only ever receives an InfoFragment.Result.
                    if(serializable instanceof InfoFragment.Result) {
                        result = (InfoFragment.Result)serializable;
                    }
                    else {
                        result = null;
                    }
                    if(result != null) {
                        ((Function1)this.delegate).invoke(result);
                    }
                }
                return;
            }
            case 19: {
                RentReserveFragment.Companion2 companion = RentReserveFragment.Companion;
                String url = bundle.getString("RESPONSE_KEY_OFFER_DESCRIPTION_OPEN_PDF_URL");
                // No URL or no attached interactor means nothing happens.
                if(url != null) {
                    RentReserveFragment.Interactor interactor = ((RentReserveFragment)this.delegate).interactor;
                    if(interactor != null) {
                        interactor.openPdf(url);
                    }
                }
                return;
            }
            default: {
                ru.fendatia.cbr.presentation.screen.a.I(((ru.fendatia.cbr.presentation.screen.a)this.delegate), key, bundle);
            }
        }
    }

    @Override
    public void onSuccess(Object value) {
        ((xp0)this.delegate).invoke(value);
    }

    @Override
    public void run(Object value) {
        LocationEngineImpl.a(((LocationEngineImpl)this.delegate), ((LiveTrackingClient)value));
    }

    @Override
    public kI0 apply(Object value) {
        switch(this.kind) {
            case 6: {
                Void ignored = (Void)value;
                Nd0 nd = new Nd0(5);
                KJ.g pipeline = (KJ.g)this.delegate;
                Fq0 fq = pipeline.c;
                long nanos = ((KJ.g)null).f;
                // Converts nanoseconds to whole milliseconds, truncating; for example 2,500,000 ns
                // becomes 2 ms.
                long millis = TimeUnit.NANOSECONDS.toMillis(nanos);
                KJ.f request = new KJ.f(nd);
                sJ camera = pipeline.a;
                // The request is registered with the camera first. A follow-up task is then
                // attached to the request's future and runs on the camera's c_3 executor.
                camera.n(request);
                com.appsflyer.internal.z task = new com.appsflyer.internal.z(3, camera, request);
                aJ.d future = request.b;
                future.b.a(task, camera.c_3);
                return aJ.a(new Vk0(millis, future, fq));
            }
            default: {
                return (kI0)((oo)this.delegate).invoke(value);
            }
        }
    }
}
