/*
 * Reads the last metrics upload time from the first row of global_log_event_state and pairs it, in
 * a wI1, with the current time given at construction.
 */
package io.appmetrica.analytics.impl;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public final class bt1 implements ct1.a {
    public final long a;

    public bt1(long currentTimeMs) {
        this.a = currentTimeMs;
    }

    @Override
    public final Object apply_2(Object obj) {
        Cursor cursor = ((SQLiteDatabase) obj).rawQuery("SELECT last_metrics_upload_ms FROM global_log_event_state LIMIT 1", new String[0]);
        long currentTimeMs = this.a;
        try {
            cursor.moveToNext();
            long lastUploadMs = cursor.getLong(0);
            return new wI1(lastUploadMs, currentTimeMs);
        } finally {
            // The cursor is closed in finally, even when getLong throws.
            cursor.close();
        }
    }
}
