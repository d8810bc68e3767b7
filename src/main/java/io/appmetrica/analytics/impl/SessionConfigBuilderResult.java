/*
 * Holds a copy of a SessionConfigBuilder's values taken at construction. Later reassignments of
 * the builder's fields do not change this object. The fields are boxed types and may be null.
 */
package io.appmetrica.analytics.impl;

public final class SessionConfigBuilderResult {

    public final Integer maxReports;
    public final Long sessionTimeout;
    public final Long lastUpdateTime;
    public final Long startTime;
    public final Boolean enabled;
    public final Long maxAge;
    public final Long expiryTime;
    public final SessionKey sessionKey;

    public SessionConfigBuilderResult(SessionConfigBuilder builder) {
        this.sessionKey = SessionConfigBuilder.sessionKeyOf(builder);
        this.maxReports = SessionConfigBuilder.maxReportsOf(builder);
        this.sessionTimeout = SessionConfigBuilder.sessionTimeoutOf(builder);
        this.lastUpdateTime = SessionConfigBuilder.lastUpdateTimeOf(builder);
        this.startTime = SessionConfigBuilder.startTimeOf(builder);
        this.enabled = SessionConfigBuilder.enabledOf(builder);
        this.maxAge = SessionConfigBuilder.maxAgeOf(builder);
        // The other values come through the builder's static accessors, but this one is read from
        // its field directly.
        this.expiryTime = builder.expiryTime;
    }
}
