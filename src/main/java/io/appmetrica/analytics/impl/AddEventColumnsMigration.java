/*
 * Adds three columns to the events table: a text pseudonymous_id and two blob columns for
 * experiment ids, one clear and one encrypted. Rows already in the table get NULL in each new
 * column.
 */
package io.appmetrica.analytics.impl;

import android.database.sqlite.SQLiteDatabase;

public final class AddEventColumnsMigration implements EventsSchema.Migration {
    @Override
    public final void upgrade(SQLiteDatabase sqliteDatabase) {
        sqliteDatabase.execSQL("ALTER TABLE events ADD COLUMN pseudonymous_id TEXT");
        sqliteDatabase.execSQL("ALTER TABLE events ADD COLUMN experiment_ids_clear_blob BLOB");
        sqliteDatabase.execSQL("ALTER TABLE events ADD COLUMN experiment_ids_encrypted_blob BLOB");
    }
}
