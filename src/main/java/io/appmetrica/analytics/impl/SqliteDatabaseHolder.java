/*
 * Opens and releases a SQLite database under a file lock. The getDatabase method takes the lock,
 * creates a DatabaseOpenHelper and returns its writable database, or null if anything throws. The
 * setDatabase method closes the given database and the helper, releases the lock and forgets the
 * helper. Each getDatabase call therefore needs a matching setDatabase call. Both methods are
 * synchronized on this holder.
 */
package io.appmetrica.analytics.impl;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import androidx.annotation.NonNull;

import io.appmetrica.analytics.logger.appmetrica.internal.PublicLogger;

public final class SqliteDatabaseHolder implements SqliteDatabaseProvider {

    public final Context context;
    public final String databaseName;
    public final DatabaseFileLock fileLock;
    public final DatabaseConfig dbConfig;

    public DatabaseOpenHelper openHelper;

    public SqliteDatabaseHolder(Context context, String str, @NonNull DatabaseConfig dbConfig) {
        // Builds the file lock from the database name.
        this(context, str, new DatabaseFileLock(str), dbConfig);
    }

    public SqliteDatabaseHolder(@NonNull Context context, @NonNull String str, @NonNull DatabaseFileLock fileLock, @NonNull DatabaseConfig dbConfig) {
        this.context = context;
        this.databaseName = str;
        this.fileLock = fileLock;
        this.dbConfig = dbConfig;
    }

    @Override
    public final synchronized SQLiteDatabase getDatabase() {
        SQLiteDatabase database = null;
        try {
            // The lock is taken before anything can fail, and only setDatabase releases it,
            // including when this method returns null.
            this.fileLock.lock();

            DatabaseOpenHelper helper = new DatabaseOpenHelper(this.context, this.databaseName, this.dbConfig, PublicLogger.getAnonymousInstance());
            // The helper is kept so setDatabase can close it; each call replaces the previously
            // stored helper.
            this.openHelper = helper;
            database = helper.getWritableDatabase();

        } catch (Throwable th) {
            // it's okay we just don't have database
        }
        return database;
    }

    @Override
    public final synchronized void setDatabase(SQLiteDatabase database) {
        try {
            // A null database is accepted, and close errors are swallowed so the helper close and
            // the unlock below still run.
            if (database != null) {
                database.close();
            }
        } catch (Throwable th) {
            // Ignore errors
        }

        ItemStateChecker.closeSafely(this.openHelper);
        this.fileLock.unlock();
        this.openHelper = null;
    }
}
