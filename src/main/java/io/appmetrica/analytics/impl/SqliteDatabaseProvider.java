/*
 * Declares a getter and a setter for an SQLiteDatabase.
 */
package io.appmetrica.analytics.impl;

import android.database.sqlite.SQLiteDatabase;

public interface SqliteDatabaseProvider {
    SQLiteDatabase getDatabase();

    void setDatabase(SQLiteDatabase sQLiteDatabase);
}
