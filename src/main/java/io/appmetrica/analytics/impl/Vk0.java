/*
 * Serves two callbacks, and the meaning of its fields depends on the role. As a database function,
 * b is a log source, c holds a reason and a is a count of dropped events. As a future completer, b
 * is the watched result, c is a scheduler and a is a timeout in milliseconds.
 */
package io.appmetrica.analytics.impl;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class Vk0 implements aJ.c, ct1.a {
    public final long a;
    public final Object b;
    public final Object c;

    public Vk0(long j, Object obj, Object obj2) {
        this.b = obj;
        this.c = obj2;
        this.a = j;
    }

    // Inserts a dropped-events row or adds to the existing count
    @Override
    public Object apply(Object obj) {
        // Looks up the row for this log source and reason. With no row, a new one gets count a;
        // otherwise a is added to the stored count, so a stored 3 with a of 2 becomes 5. The
        // cursor is closed before any write.
        SQLiteDatabase database = (SQLiteDatabase) obj;
        int reason = ((MK0.a) this.c).a;
        String logSource = (String) this.b;
        String[] args = {logSource, Integer.toString(reason)};
        Cursor cursor = database.rawQuery("SELECT 1 FROM log_event_dropped WHERE log_source = ? AND reason = ?", args);
        boolean exists;
        try {
            exists = cursor.getCount() > 0;
        } finally {
            cursor.close();
        }
        long count = this.a;
        if (!exists) {
            ContentValues values = new ContentValues();
            values.put("log_source", logSource);
            values.put("reason", Integer.valueOf(reason));
            values.put("events_dropped_count", Long.valueOf(count));
            database.insert("log_event_dropped", null, values);
        } else {
            database.execSQL("UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + " + count
                    + " WHERE log_source = ? AND reason = ?", new String[]{logSource, Integer.toString(reason)});
        }
        return null;
    }

    @Override
    public Object d(aJ.a completer) {
        // Links result to completer through Xk0.g. Only if result's future is still pending is a
        // task holding completer and result scheduled to run after a milliseconds.
        aJ.d result = (aJ.d) this.b;
        Xk0.g(result, completer);
        Gq future = result.b;
        if (!future.isDone()) {
            ScheduledFuture scheduledFuture = ((Fq0) this.c).schedule(new com.appsflyer.internal.E(9, completer, result), this.a, TimeUnit.MILLISECONDS);
            sv cancelTask = new sv(9, scheduledFuture);
            // When the future finishes, sv, which wraps the timer, runs on VibrationHelper.e().
            future.a(cancelTask, VibrationHelper.e());
        }
        return "TimeoutFuture[" + result + "]";
    }
}
