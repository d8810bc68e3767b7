/*
 * Extends BaseSource with accessors for retry count, session state and session settings.
 */
package io.appmetrica.analytics.impl;

public interface SessionConfigSource extends BaseSource {
    int getRetryCount();

    SessionState getSessionState();

    SessionBase getSettings();
}
