/*
 * Declares a closeable database handle. It covers compiling statements, raw queries and
 * SqlQuery-based queries (one variant of which takes an optional CancellationSignal), updates from
 * ContentValues, executing SQL as a string or as an argument array, and beginning, marking and
 * ending transactions, including a check for whether a transaction is open.
 */
package io.appmetrica.analytics.impl

import android.content.ContentValues
import android.database.Cursor
import android.database.SQLException
import android.os.CancellationSignal
import java.io.Closeable

public interface SqliteDatabase : Closeable {
    public fun compileStatement(sql: String): TimedCounter

    public val isDbLockedByCurrentThread: Boolean

    public fun beginTransactionNonExclusive()

    public fun beginTransaction()

    public fun update(values: ContentValues, operation: Array<Any?>?): Int

    public fun rawQuery(sql: String): Cursor

    public fun query(query: SqlQuery): Cursor

    public fun queryWithSignal(query: SqlQuery, cancellationSignal: CancellationSignal?): Cursor

    public fun setTransactionSuccessful()

    /**
     * Both execute methods declare SQLException for statements that fail.
     */
    @Throws(SQLException::class)
    public fun execSQL(sql: String)

    @Throws(SQLException::class)
    public fun execArgs(sql: Array<Any?>)

    public fun endTransaction()

    public fun inTransaction(): Boolean

    public val isOpen: Boolean
}
