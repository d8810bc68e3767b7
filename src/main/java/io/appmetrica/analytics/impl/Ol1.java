/*
 * One adapter class that implements several callback interfaces, each forwarding to the object in
 * b. For methods that have more than one behaviour, a_6 picks the branch, and b is cast to the
 * type that branch expects. A cast only works if the constructor was given a matching kind and
 * target. Any kind a method does not list falls into that method's default branch.
 */
package io.appmetrica.analytics.impl;

import android.location.LocationManager;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.Qualified;
import com.google.firebase.remoteconfig.RemoteConfigRegistrar;

import eu.syvirel.app.ui.main.rent.driving.RentDrivingFragment;
import eu.syvirel.app.ui.main.rent.reserve.RentReserveFragment;
import eu.syvirel.app.ui.main.rent.reserve.RentReserveViewModel;

import io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable;

import java.util.List;

public final class Ol1 implements ComponentFactory, vj0, jX, aJ.c, com.my.tracker.obfuscated.w.c, FunctionWithThrowable,
        ju1 {
    public final int a_6;
    public final Object b;

    public Ol1(int i, Object obj) {
        this.a_6 = i;
        this.b = obj;
    }

    /**
     * Hands the list to the target's b method without changing it.
     */
    @Override
    public final void a(List list) {
        ((com.my.tracker.obfuscated.c0) this.b).b(list);
    }

    @Override
    public final void accept(Object obj) {
        switch (this.a_6) {
            // Kind 3 treats the argument as an error and sends message 1 on the target's handler
            // after 60000 ms (one minute), so the step is retried later; the error itself is not
            // read.
            case 3:
                Throwable error = (Throwable) obj;
                zC1 zc1 = (zC1) this.b;
                zc1.b.sendEmptyMessageDelayed(1, 60000L);
                break;
            // Every other kind passes the value to the target's invoke.
            default:
                ((kp) this.b).invoke(obj);
                break;
        }
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.a_6) {
            // Kind 8 hands the LocationManager to the static helper on r; any other kind uses the
            // one on u.
            case 8:
                return io.appmetrica.analytics.location.impl.r.a((io.appmetrica.analytics.location.impl.r) this.b,
                        (LocationManager) obj);
            default:
                return io.appmetrica.analytics.location.impl.u.a((io.appmetrica.analytics.location.impl.u) this.b,
                        (LocationManager) obj);
        }
    }

    @Override
    public final Object c(ComponentContainer componentContainer) {
        // Builds the component through the registrar, passing the qualified key in b and the
        // container.
        return RemoteConfigRegistrar.a((Qualified) this.b, componentContainer);
    }

    @Override
    public final Object d(aJ.a completer) {
        // Stores the completer on the session so the session can complete the future later; the
        // string that is returned only labels the future.
        jR1 session = (jR1) this.b;
        session.m = completer;
        return "ReadyToReleaseFuture " + session;
    }

    @Override
    public final void g(io.sentry.e event) {
        String canonicalName;
        switch (this.a_6) {
            // Kind 10 registers an sW callback on the event that carries both the gesture listener
            // and the event.
            case 10:
                io.sentry.android.core.internal.gestures.c gestureListener = (io.sentry.android.core.internal.gestures.c) this.b;
                gestureListener.getClass();
                event.x(new sW(12, gestureListener, event));
                break;
            default:
                // For other kinds, including 11 from the fragment constructor, the event is tagged
                // with the fragment's class name. getCanonicalName returns null for anonymous and
                // local classes, so the simple name is used then.
                Fragment fragment = (Fragment) this.b;
                String canonicalName2 = fragment.getClass().getCanonicalName();
                if (canonicalName2 == null) {
                    canonicalName = fragment.getClass().getSimpleName();
                } else {
                    canonicalName = canonicalName2;
                }
                event.k(canonicalName);
                break;
        }
    }

    @Override
    public final void h(Bundle bundle, String str) {
        Object target = this.b;
        switch (this.a_6) {
            case 1: {
                RentDrivingFragment.Companion companion = RentDrivingFragment.Companion;
                // Kind 1 opens the PDF URL from the result bundle. Nothing happens if the key is
                // missing or the fragment's interactor is null.
                String string = bundle.getString("RESPONSE_KEY_OFFER_DESCRIPTION_OPEN_PDF_URL");
                if (string != null) {
                    RentDrivingFragment.Host host = ((RentDrivingFragment) target).interactor;
                    if (host != null) {
                        host.openPdf(string);
                    }
                }
                return;
            }
            case 2: {
                RentReserveFragment.Companion companion = RentReserveFragment.Companion;
                String string = bundle.getString("RESPONSE_KEY_LIVENESS_RECOGNITION_ERROR_ACTION");
                if (string != null) {
                    // The hash comparison only selects a branch. equals then confirms the exact
                    // string, so an unrelated string with a colliding hash does nothing.
                    int hashCode = string.hashCode();
                    RentReserveFragment fragment = (RentReserveFragment) target;
                    if (hashCode != -826303222) {
                        if (hashCode == 1833362865 && string.equals("RESPONSE_SUPPORT")) {
                            fragment.showSupportDialog();
                        }
                    } else if (string.equals("RESPONSE_RETRY")) {
                        // RESPONSE_RETRY restarts liveness verification through the view model,
                        // while RESPONSE_SUPPORT opens the support dialog; other values are
                        // ignored.
                        fragment.getViewModel().startLivenessVerification();
                    }
                }
                return;
            }
            default:
                // Any other kind passes both the request key and the bundle to the preview
                // screen's static Q handler.
                ru.fendatia.cbr.presentation.screen.preview.photo.a.Q(
                        (ru.fendatia.cbr.presentation.screen.preview.photo.a) target, str, bundle);
                return;
        }
    }

    /**
     * Sets kind 11 and keeps only the fragment, so g takes its default branch and tags events with
     * that fragment's class name.
     */
    public Ol1(io.sentry.android.fragment.b callbacks, Fragment fragment) {
        this.a_6 = 11;
        this.b = fragment;
    }
}
