/*
 * One adapter object implements several callback interfaces, and each callback casts the single
 * stored target to the type that callback needs. An instance therefore only works through the
 * interface its target fits. Most callbacks pass straight through to the target or to a static
 * method. The supplier callback e also branches on kind: kind 1 returns the target string, and any
 * other kind checks for and deletes a startup crash marker file in the outbox directory.
 */
package io.appmetrica.analytics.impl;

import android.os.Bundle;

import io.sentry.SentryLevel;
import io.sentry.SentryOptions;
import io.sentry.android.core.SentryAndroidOptions;
import io.sentry.android.core.cache.AndroidEnvelopeCache;
import io.sentry.android.navigation.SentryNavigationListener;

import java.io.File;
import java.util.Map;

public final class CallbackAdapter implements AsyncResultFactory.Resolver, io.sentry.util.h.a, FragmentResults.Listener, ScopeConfigurer, Command, ActivityResultHandler {
    public final int kind;
    public final Object target;

    public CallbackAdapter(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object attach(AsyncResultFactory.CompleterArgs completerArgs) {
        ((CompleterHolder) this.target).resultCompleter = completerArgs;
        // The completer is kept on the holder's resultCompleter field, and only this fixed label
        // string is returned to the factory.
        return "RequestCompleteFuture";
    }

    @Override // io.sentry.util.h.a
    public final Object e() {
        switch (this.kind) {
            case 1:
                return (String) this.target;
            default:
                int envelopeCacheValue = AndroidEnvelopeCache.k;
                SentryOptions sentryOptions = (SentryAndroidOptions) this.target;
                String outboxPath = sentryOptions.getOutboxPath();
                // Stays false when the outbox path is null or when checking the file throws, so
                // both errors read as no marker.
                boolean markerExisted = false;
                if (outboxPath == null) {
                    sentryOptions.getLogger().log(SentryLevel.DEBUG, "Outbox path is null, the startup crash marker file does not exist", new Object[0]);
                } else {
                    File file = new File(outboxPath, "startup_crash");
                    try {
                        boolean exists = file.exists();
                        // Delete is tried only for an existing file, and the result still records
                        // that the file existed. For example, if the file is present and delete
                        // fails, an ERROR is logged and true is returned.
                        if (exists && !file.delete()) {
                            sentryOptions.getLogger().log(SentryLevel.ERROR, "Failed to delete the startup crash marker file. %s.", file.getAbsolutePath());
                        }
                        markerExisted = exists;
                    } catch (Throwable th) {
                        sentryOptions.getLogger().log(SentryLevel.ERROR, "Error reading/deleting the startup crash marker file on the disk", th);
                    }
                }
                return Boolean.valueOf(markerExisted);
        }
    }

    @Override
    public final Object execute() {
        ((ActionController) this.target).delegate.run();
        // The delegate's work produces no value, so callers always receive null.
        return null;
    }

    @Override
    public final void configure(io.sentry.e scope) {
        scope.x(new com.appsflyer.internal.h(7, (SentryNavigationListener) this.target, scope));
    }

    @Override
    public final void onResult(Bundle bundle, String str) {
        ru.fendatia.cbr.presentation.screen.preview.selfie.a.M((ru.fendatia.cbr.presentation.screen.preview.selfie.a) this.target, str, bundle);
    }

    @Override
    public final void onActivityResult(Object obj) {
        ru.fendatia.cbr.camera.a.L((ru.fendatia.cbr.camera.a) this.target, (Map) obj);
    }
}
