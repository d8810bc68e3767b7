/*
 * Implements the SQLite open helper and delegate holder contracts, with every override throwing
 * NullPointerException unconditionally. Calling close, getDelegate, the name getter, either
 * database getter or the logging setter therefore fails instead of returning a value.
 */
package io.appmetrica.analytics.impl

class WrappedSupportDatabase : SqliteOpenHelper, DelegateHolder2 {
    override fun close() {
        throw NullPointerException()
    }

    override fun getDatabaseName(): String? {
        throw NullPointerException()
    }

    override fun getDelegate(): SqliteOpenHelper {
        throw NullPointerException()
    }

    override fun getReadableDatabase(): SqliteDatabase {
        throw NullPointerException()
    }

    override fun getWritableDatabase(): SqliteDatabase {
        throw NullPointerException()
    }

    override fun setWriteAheadLoggingEnabled(enabled: Boolean) {
        throw NullPointerException()
    }
}
