/*
 * Starts Sentry error reporting with settings taken from BuildConfig.
 */
package io.appmetrica.analytics.impl

import android.content.Context
import io.sentry.android.core.SentryAndroid

class SentryInitializer(val context: Context) : Initializable {

    override fun initialize() {
        // Debug logging is on whenever the build is not a release build.
        SentryAndroid.init(context) { options ->
            options.isDebug = !BuildConfig.IS_RELEASE
            options.dsn = BuildConfig.SENTRY_DSN
            options.environment = BuildConfig.ENVIRONMENT
            // Tags the release as the version name followed by the code in parentheses, for
            // example 1.2 (12).
            options.release = "${BuildConfig.VERSION_NAME} (${BuildConfig.VERSION_CODE})"
        }
    }
}
