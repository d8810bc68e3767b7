/*
 * Restores a session's fields from a SessionConfigBuilderResult at construction and decides
 * whether the session can still be used. loadState fills each field from its stored value or a
 * default: creation time defaults to now, id to -1, report id to 0, auto-tracking to true and
 * sleep start to 0. isValid loads the request parameters stored for the session from the database
 * when it first finds them, compares them with the current config, and checks the timeout and
 * maximum age against a caller-supplied time.
 */
package io.appmetrica.analytics.impl;

import android.text.TextUtils;

import io.appmetrica.analytics.coreutils.internal.time.SystemTimeProvider;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONObject;

public final class Session {
    public final ClientContext storage;
    public final SessionStorage sessionStorage;
    public final SessionConfigBuilderResult sessionState;
    public final SystemTimeProvider timeProvider;
    public long creationTime;
    public AtomicLong currentReportId;
    public volatile SessionRequestParams sessionRequestParams;
    public boolean autoTracking;
    public long id;
    public long sleepStart;
    public long pauseTime;

    public Session(
        ClientContext storage,
        SessionStorage sessionStorage,
        SessionConfigBuilderResult sessionState,
        SystemTimeProvider timeProvider) {
        this.storage = storage;
        this.sessionStorage = sessionStorage;
        this.sessionState = sessionState;
        this.timeProvider = timeProvider;
        this.loadState();
    }

    public final void loadState() {
        SessionConfigBuilderResult state = this.sessionState;
        long now = this.timeProvider.elapsedRealtime();
        Long value = state.sessionTimeout;
        // Sources are taken as the code reads them: creationTime from sessionTimeout, id from
        // lastUpdateTime, currentReportId from startTime, autoTracking from enabled and sleepStart
        // from maxAge.
        this.creationTime = value == null ? now : value;
        Long config = state.lastUpdateTime;
        this.id = config == null ? -1 : config;
        Long start = state.startTime;
        this.currentReportId = new AtomicLong(start == null ? 0 : start);
        Boolean trackingFlag = state.enabled;
        this.autoTracking = trackingFlag == null ? true : trackingFlag;
        Long age = state.maxAge;
        this.sleepStart = age == null ? 0 : age;
        SessionConfigBuilderResult resultState = this.sessionState;
        // When expiryTime is absent, pauseTime defaults to sleepStart minus creationTime; for
        // example, 5000 minus 2000 gives 3000. This uses the values assigned just above, so it
        // must stay after them.
        long pause = this.sleepStart - this.creationTime;
        Long reportTs = resultState.expiryTime;
        this.pauseTime = reportTs == null ? pause : reportTs;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Session{id=");
        sb.append(this.id);
        sb.append(", creationTime=");
        sb.append(this.creationTime);
        sb.append(", currentReportId=");
        sb.append(this.currentReportId);
        sb.append(", sessionRequestParams=");
        sb.append(this.sessionRequestParams);
        sb.append(", sleepStart=");
        return StringBuilderUtils.appendAndBuild(sb, this.sleepStart, '}');
    }

    // A session stays usable only while its stored request parameters match the current ones
    // and it has neither timed out nor grown too old.
    public final boolean isValid(long n) {
        boolean sessionExpired;
        boolean configsMatch;
        // A negative id, the -1 default included, makes the session invalid whatever the other
        // checks give.
        boolean isValid = this.id >= 0L;
        if (this.sessionRequestParams == null) {
            // Double-checked on the volatile field, so once parameters are found the database is
            // not read again. An empty, missing or unparsable value leaves the field null, and the
            // lookup runs again on the next call.
            synchronized (this) {
                if (this.sessionRequestParams == null) {
                    try {
                        String str = this.storage.database
                                .getSessionValues(this.id, this.sessionState.sessionKey)
                                .getAsString("report_request_parameters");
                        if (!TextUtils.isEmpty(str)) {
                            JSONObject obj = new JSONObject(str);
                            this.sessionRequestParams = new SessionRequestParams(obj);
                        }
                    } catch (Throwable throwable) {
                        // unreadable stored parameters leave the session without them
                    }
                }
            }
        }
        SessionRequestParams params = this.sessionRequestParams;
        if (params != null) {
            PolicyConfig policyConfigA = (PolicyConfig) this.storage.configProvider.getConfig();
            // All seven values must match: SDK version name and build number, app version and
            // build number, OS version, OS API level and attribution id. A session with no stored
            // parameters never matches.
            List list = IndexOverflowKt.listOf(new Boolean[]{
                    TextUtils.equals(policyConfigA.getAnalyticsSdkVersionName(), params.analyticsSdkVersionName),
                    TextUtils.equals(policyConfigA.getAnalyticsSdkBuildNumber(), params.analyticsSdkBuildNumber),
                    TextUtils.equals(policyConfigA.getAppVersion(), params.appVersion),
                    TextUtils.equals(policyConfigA.getAppBuildNumber(), params.appBuildNumber),
                    TextUtils.equals(policyConfigA.getOsVersion(), params.osVersion),
                    params.osApiLevel == policyConfigA.getOsApiLevel(),
                    params.attributionId == policyConfigA.attributionId});
            configsMatch = true;
            if (!(list instanceof Collection) || !list.isEmpty()) {
                Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    if (!(Boolean) iterator.next()) {
                        configsMatch = false;
                        break;
                    }
                }
            }
        } else {
            configsMatch = false;
        }
        long l8 = this.timeProvider.elapsedRealtime();
        long v1 = this.sleepStart;
        long sincePause = n - v1;
        long offset = n - this.creationTime;
        // If the provider's current elapsed time is before sleepStart, the session counts as
        // expired; otherwise both gaps are measured from the caller's time n.
        if (l8 >= v1) {
            int defaultTimeout = ((PolicyConfig) this.storage.configProvider.getConfig()).sessionTimeout;
            Integer timeout = this.sessionState.maxReports;
            // The timeout is maxReports seconds when set, otherwise the config's sessionTimeout,
            // and the session also expires once n reaches MAX_SESSION_AGE_SECONDS past
            // creationTime. Example: with a timeout of 10, sleepStart 1000 and n 10999, the gap is
            // 9999, which is under 10000 and still valid; n 11000 expires.
            if (sincePause < TimeUnit.SECONDS.toMillis(timeout != null ? timeout : defaultTimeout)
                    && offset < TimeUnit.SECONDS.toMillis(SessionDefaults.MAX_SESSION_AGE_SECONDS)) {
                sessionExpired = false;
            } else {
                sessionExpired = true;
            }
        } else {
            sessionExpired = true;
        }
        // All three conditions are computed before they are combined, so the database lookup runs
        // even when the id is negative.
        return isValid && configsMatch && !sessionExpired;
    }
}
