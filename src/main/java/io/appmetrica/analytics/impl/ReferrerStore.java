/*
 * Builds an install referrer from a Bundle, stores it, and answers whether a stored referrer
 * exists or has expired. storeReferrer must run on the scope's worker thread and does nothing when
 * the scope is blocked. The referrer and the time it was stored go into persisted state, which
 * both queries read.
 */
package io.appmetrica.analytics.impl;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

public final class ReferrerStore {

    public final AppScope app;

    public ReferrerStore(AppScope app) {

        this.app = app;
    }

    public final void storeReferrer(Bundle params, String source) {

        AppScope scope = this.app;
        WorkScheduler scheduler = scope.scheduler;
        AppScope.requireActive(scheduler);
        scheduler.assertOnWorker();
        if (scope.isBlocked()) {
            return;
        }
        String referrer = null;
        // An empty bundle gives no referrer, so nothing is written and earlier values remain. An
        // empty source becomes "auto"; e.g. source "" with {a=1} builds "auto?a=1".
        if (!params.isEmpty()) {
            if (source.isEmpty()) {
                source = "auto";
            }
            Uri.Builder builder = new Uri.Builder();
            builder.path(source);
            for (String str : params.keySet()) {
                builder.appendQueryParameter(str, params.getString(str));
            }
            referrer = builder.build().toString();
        }
        if (!TextUtils.isEmpty(referrer)) {
            PersistedState state = scope.state;

            AppScope.requireInitialized(state);
            state.referrerParams.set(referrer);

            AppScope.requireInitialized(state);
            this.app.clock.getClass();
            // The timestamp is written after the referrer, and hasStoredReferrer depends only on
            // the timestamp being positive.
            state.referrerTimestamp.set(System.currentTimeMillis());
        }

    }

    public final boolean hasStoredReferrer() {

        PersistedState state = this.app.state;
        AppScope.requireInitialized(state);
        return state.referrerTimestamp.get() > 0;
    }

    public final boolean isReferrerExpired() {

        if (!hasStoredReferrer()) {
            return false;
        }
        AppScope scope = this.app;
        scope.clock.getClass();
        long now = System.currentTimeMillis();
        PersistedState state = scope.state;
        AppScope.requireInitialized(state);
        long elapsed = now - state.referrerTimestamp.get();
        // Stored at 1000 ms and checked at 5000 ms with a limit of 3000, the elapsed 4000 exceeds
        // the limit, so the result is true. With nothing stored the result is false.
        return elapsed > scope.config.getLong(null, ConfigFlags.REFERRER_EXPIRY);
    }
}
