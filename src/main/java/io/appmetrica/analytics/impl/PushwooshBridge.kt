package io.appmetrica.analytics.impl

import android.content.Context
import com.pushwoosh.Pushwoosh
import com.pushwoosh.firebase.PushwooshFcmHelper
import io.sentry.Sentry

/**
 * Every callback catches Exception, reports it to SentryHub and returns normally, so callers never
 * see the failure.
 */
class PushwooshBridge(val context: Context) : PushMessageListener {
    override fun onCitySelected(city: String) {
        try {
            // Set user ID for Pushwoosh
            Pushwoosh.getInstance().setUserId(city)
        } catch (e: Exception) {
            Sentry.captureException(e)
        }
    }

    override fun b(event: PushMessageEvent) {
        try {
            // Only messages sent by Pushwoosh are handed to Pushwoosh
            val remoteMessage = event.remoteMessage
            if (PushwooshFcmHelper.isPushwooshMessage(remoteMessage)) {
                PushwooshFcmHelper.onMessageReceived(context, remoteMessage)
            }
        } catch (e: Exception) {
            Sentry.captureException(e)
        }
    }

    override fun onDismissed() {
        try {
            // Clear the token and unregister from Pushwoosh pushes
            PushwooshFcmHelper.onTokenRefresh(null)
            Pushwoosh.getInstance().unregisterForPushNotifications()
        } catch (e: Exception) {
            Sentry.captureException(e)
        }
    }

    /**
     * Passes the new push token to Pushwoosh.
     */
    override fun d(query: String) {
        try {
            PushwooshFcmHelper.onTokenRefresh(query)
        } catch (e: Exception) {
            Sentry.captureException(e)
        }
    }

    /**
     * Only calls onTokenRefresh if the token differs from the one Pushwoosh has stored.
     */
    override fun onError(message: String) {
        try {
            // If getPushToken throws, no refresh happens; a null stored token differs from any
            // message, so refresh runs.
            val currentToken = Pushwoosh.getInstance().getPushToken()
            if (message != currentToken) {
                PushwooshFcmHelper.onTokenRefresh(message)
            }
        } catch (e: Exception) {
            Sentry.captureException(e)
        }
    }
}
