/*
 * Creates and drives a billing monitor from startup state. The two-argument a() builds the monitor
 * unless the enabled flag is false, feeds it the current billing config, and registers a k3
 * observer of application state. If the app is already visible at that point, it also resumes the
 * session at once. The one-argument a() forwards later config changes to the stored monitor and
 * does nothing until one exists.
 */
package io.appmetrica.analytics.impl;

import android.content.Context;

import androidx.annotation.NonNull;

import io.appmetrica.analytics.billinginterface.internal.BillingType;
import io.appmetrica.analytics.billinginterface.internal.config.BillingConfigChangedListener;
import io.appmetrica.analytics.billinginterface.internal.monitor.BillingMonitor;
import io.appmetrica.analytics.billinginterface.internal.storage.BillingInfoSender;
import io.appmetrica.analytics.billinginterface.internal.storage.BillingInfoStorage;
import io.appmetrica.analytics.billingv6.internal.BillingLibraryMonitor;
import io.appmetrica.analytics.coreapi.internal.servicecomponents.applicationstate.ApplicationState;
import io.appmetrica.analytics.coreapi.internal.servicecomponents.applicationstate.ApplicationStateProvider;
import io.appmetrica.analytics.coreutils.internal.WrapUtils;

import java.util.concurrent.Executor;

public final class l3 implements Kl {

    public final Context b;

    public final Executor c;

    public final Executor d;

    public final BillingType e;

    public final BillingInfoStorage f;

    public final BillingInfoSender g;

    public final ApplicationStateProvider h;

    public final j3 i;

    /**
     * Null until the two-argument a() runs, so config changes that arrive earlier are dropped; it
     * is written under this object's lock.
     */
    public BillingMonitor a;

    public l3(@NonNull Context context, @NonNull Executor executor, @NonNull Executor executor2, @NonNull BillingType billingType, @NonNull BillingInfoStorage billingInfoStorage, @NonNull BillingInfoSender billingInfoSender) {
        // Takes the application state provider from ua.j() and a fresh j3.
        this(context, executor, executor2, billingType, billingInfoStorage, billingInfoSender, ua.j().d(), new j3());
    }

    public l3(@NonNull Context context, @NonNull Executor executor, @NonNull Executor executor2, @NonNull BillingType billingType, @NonNull BillingInfoStorage billingInfoStorage, @NonNull BillingInfoSender billingInfoSender, @NonNull ApplicationStateProvider applicationStateProvider, @NonNull j3 usageMonitorFactory) {
        this.b = context;
        this.c = executor;
        this.d = executor2;
        this.e = billingType;
        this.f = billingInfoStorage;
        this.g = billingInfoSender;
        this.h = applicationStateProvider;
        this.i = usageMonitorFactory;
    }

    @Override
    public final void a(@NonNull Fl startupState) {
        synchronized (this) {
            BillingConfigChangedListener listener = this.a;
            if (listener != null) {
                listener.onBillingConfigChanged(startupState.x);
            }
        }
    }

    public final void a(@NonNull Fl startupState, Boolean enabled) {
        // A null flag counts as enabled, so only an explicit false skips setup.
        if (WrapUtils.getOrDefault(enabled, Boolean.TRUE).booleanValue()) {
            BillingMonitor monitor;
            synchronized (this) {
                // Only the v6 billing library gets a real monitor.
                switch (this.e) {
                    case LIBRARY_V6:
                        monitor = new BillingLibraryMonitor(this.b, this.c, this.d, this.f, this.g);
                        break;
                    default:
                        // Every other billing type gets an a8, built without the executors or
                        // storage.
                        monitor = new a8();
                        break;
                }
                this.a = monitor;
            }
            // Config goes to the local reference outside the lock, so it reaches the monitor just
            // built.
            monitor.onBillingConfigChanged(startupState.x);
            k3 applicationStateObserver = new k3(this);
            // Registration returns the current state; when it is VISIBLE the session resumes
            // immediately rather than waiting for a later state change.
            if (this.h.registerStickyObserver(applicationStateObserver) == ApplicationState.VISIBLE) {
                try {
                    BillingMonitor current = this.a;
                    if (current != null) {
                        current.onSessionResumed();
                    }
                } catch (Throwable ignored) {
                }
            }
        }
    }
}
