/*
 * Refreshes invalidated tables for an InvalidationTracker. run holds the database close lock,
 * checks that a refresh is wanted and pending, and then reads the flagged table ids inside a
 * non-exclusive transaction before running cleanupStatement. After the lock is released, every
 * observer receives the id set. When an IllegalStateException or SQLiteException shows the
 * database is closed, run logs it and returns.
 */
package io.appmetrica.analytics.impl

import android.database.sqlite.SQLiteException
import io.sentry.android.core.SentryLogcatAdapter
import java.util.concurrent.locks.Lock

class TableInvalidationRunnable(@JvmField val tracker: InvalidationTracker) : Runnable {
    fun queryInvalidatedTableIds(): Set<Int> {
        // Takes the first column of each flagged row, so rows for tables 2 and 5 yield {2, 5}.
        val invalidatedTableIds = buildSet {
            AppDatabase2.query(tracker.database,
                SimpleSqliteQuery("SELECT * FROM room_table_modification_log WHERE invalidated = 1;", null)).use { cursor ->
                while (cursor.moveToNext()) add(cursor.getInt(0))
            }
        }
        // The cleanup statement runs only when something was flagged, and an empty set skips it.
        if (invalidatedTableIds.isNotEmpty()) {
            if (tracker.cleanupStatement == null) {
                throw IllegalStateException("Required value was null.")
            }
            val statement = tracker.cleanupStatement
            if (statement == null) {
                throw IllegalArgumentException("Required value was null.")
            }
            statement.executeUpdateDelete()
        }
        return invalidatedTableIds
    }

    override fun run() {
        val lock: Lock = tracker.database.closeLock
        lock.lock()
        val invalidatedTableIds: Set<Int>
        try {
            if (!tracker.shouldRefresh()) {
                return
            }
            // The atomic swap lets only one run consume a pending request, and a concurrent run
            // sees false and returns.
            if (!tracker.pendingRefresh.compareAndSet(true, false)) {
                return
            }
            if (tracker.database.inTransaction) {
                return
            }
            val wd: AppDatabase3 = tracker.database.openHelper.writableDatabase
            // The transaction keeps the read and the cleanup statement together and commits them
            // only if both succeed.
            wd.beginTransactionNonExclusive()
            try {
                invalidatedTableIds = queryInvalidatedTableIds()
                wd.setTransactionSuccessful()
            } finally {
                wd.endTransaction()
            }
        } catch (exception: IllegalStateException) {
            SentryLogcatAdapter.e(
                "ROOM",
                "Cannot run invalidation tracker. Is the db closed?",
                exception
            )
            return
        } catch (exception: SQLiteException) {
            SentryLogcatAdapter.e(
                "ROOM",
                "Cannot run invalidation tracker. Is the db closed?",
                exception
            )
            return
        } finally {
            lock.unlock()
        }
        // Observers are notified after the close lock is released, and holding the observers
        // monitor keeps that collection fixed during iteration.
        if (invalidatedTableIds.isNotEmpty()) {
            val observers = tracker.observers
            synchronized(observers) {
                for (entry in observers) {
                    entry.getValue().onInvalidated(invalidatedTableIds)
                }
            }
        }
    }
}
