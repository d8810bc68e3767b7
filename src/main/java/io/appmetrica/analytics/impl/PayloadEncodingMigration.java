/*
 * Schema migration that adds a TEXT column named payload_encoding to the events table, so existing
 * rows read NULL there.
 */
package io.appmetrica.analytics.impl;

import android.database.sqlite.SQLiteDatabase;

public final class PayloadEncodingMigration implements MigrationRunner.Migration {
    @Override // io.appmetrica.analytics.impl.MigrationRunner.Migration
    public final void migrate(SQLiteDatabase sQLiteDatabase) {
        sQLiteDatabase.execSQL("ALTER TABLE events ADD COLUMN payload_encoding TEXT");
    }
}
