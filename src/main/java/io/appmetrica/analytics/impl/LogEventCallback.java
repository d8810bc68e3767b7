/*
 * Callback holding a message and a level. On failure it passes the message and the exception to a
 * companion method, and when sending an event it hands the message to that event.
 */
package io.appmetrica.analytics.impl;

import com.mapbox.common.movement.GoogleActivityRecognition;

public final class LogEventCallback implements EventCallback, FailureListener
{
    public final int level;

    public final String message;

    public LogEventCallback(String message, int level)
    {
        this.level = level;
        this.message = message;
    }

    @Override
    public void onFailure(Exception e)
    {
        GoogleActivityRecognition.Companion.b(this.message, e);
    }

    @Override
    public void sendEvent(io.sentry.e event)
    {
        // Every level value leads to the same call with the message.
        switch (this.level)
        {
            case 1:
                String content = this.message;
                event.k(content);
                break;
            default:
                event.k(this.message);
        }
    }
}
