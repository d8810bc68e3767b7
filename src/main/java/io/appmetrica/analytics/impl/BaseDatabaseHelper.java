/*
 * Base SQLiteOpenHelper that opens database version 1 with no cursor factory, passing an empty
 * name on as null, which SQLiteOpenHelper treats as an in-memory database.
 */
package io.appmetrica.analytics.impl;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;

public abstract class BaseDatabaseHelper extends SQLiteOpenHelper {
    public BaseDatabaseHelper(Context context, String str) {
        super(context, databaseName(str), null, 1);
    }

    private static String databaseName(String str) {
        // Reading the field makes sure DatabaseDefaults is initialized first.
        int defaultValue = DatabaseDefaults.value;
        // str must not be null, because equals is called on it.
        return str.equals("") ? null : str;
    }
}
