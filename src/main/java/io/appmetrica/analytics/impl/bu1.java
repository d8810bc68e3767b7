/*
 * Database migration step that adds a product_id INTEGER column to the events table; existing rows
 * get NULL there.
 */
package io.appmetrica.analytics.impl;

import android.database.sqlite.SQLiteDatabase;

public final class bu1 implements du1.a {
    @Override
    public final void a(SQLiteDatabase sQLiteDatabase) {
        sQLiteDatabase.execSQL("ALTER TABLE events ADD COLUMN product_id INTEGER");
    }
}
