package io.appmetrica.analytics.impl

/**
 * The build's constants that the app's start reads. The error-reporting DSN is a setting:
 * [SENTRY_DSN_SETTING] (a system property, else the environment variable SYVIREL_SENTRY_DSN);
 * without it error reporting stays off.
 */
object BuildConfig {
    const val SENTRY_DSN_SETTING = "syvirel.sentry.dsn"
    const val IS_RELEASE = true
    const val ENVIRONMENT = "release"
    const val VERSION_NAME = "1.0"
    const val VERSION_CODE = 1

    val SENTRY_DSN: String
        get() = System.getProperty(SENTRY_DSN_SETTING) ?: System.getenv("SYVIREL_SENTRY_DSN") ?: ""
}
