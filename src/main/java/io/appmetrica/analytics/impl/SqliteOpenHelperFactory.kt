package io.appmetrica.analytics.impl

import io.sentry.android.sqlite.SentrySupportSQLiteOpenHelper

/**
 * Builds a SqliteHelper from the configuration's context, name, callback, no-backup and encryption
 * settings, and wraps it in SentrySupportSQLiteOpenHelper so SQL operations are reported to
 * Sentry.
 */
class SqliteOpenHelperFactory : SupportSQLiteOpenHelper.Factory {
    override fun create(configuration: SupportSQLiteOpenHelper.Configuration): SupportSQLiteOpenHelper {
        return SentrySupportSQLiteOpenHelper(
            SqliteHelper(
                configuration.context,
                configuration.name,
                configuration.callback,
                configuration.useNoBackup,
                configuration.useEncryption
            )
        )
    }
}
