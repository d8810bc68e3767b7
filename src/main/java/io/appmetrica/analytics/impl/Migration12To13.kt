/*
 * Room migration from schema version 12 to 13 that backfills NULL columns in the workspec table.
 * MIGRATION_12_13 is the ready-made instance.
 */
package io.appmetrica.analytics.impl

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration12To13(startVersion: Int, endVersion: Int) : Migration(startVersion, endVersion) {

    override fun migrate(db: SupportSQLiteDatabase) {
        // Only rows whose value is NULL are changed, and they get 0. Rows that already hold a
        // value keep it.
        db.execSQL("UPDATE workspec SET required_network_type = 0 WHERE required_network_type IS NULL ")
        db.execSQL("UPDATE workspec SET content_uri_triggers = x'' WHERE content_uri_triggers is NULL")
    }

    companion object {
        val MIGRATION_12_13: Migration12To13 = Migration12To13(12, 13)
    }
}
