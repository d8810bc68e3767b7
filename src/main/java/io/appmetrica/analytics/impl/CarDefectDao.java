/*
 * Stores and reads CarDefect rows of the car_defects table as suspendable operations. The
 * constructor builds three statement adapters once; each holds one SQL statement and binds a
 * CarDefect's fields to it. Each write method runs its adapter inside a database transaction,
 * while the two read methods run a SELECT and map each cursor row back to a CarDefect. Every
 * operation is wrapped in a Callable and handed to RoomCoroutines with the caller's Continuation.
 * Each one opens a tracing child span only when a parent span is current.
 */
package io.appmetrica.analytics.impl;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class CarDefectDao extends LocalCarDefectDao {
    private final LocalDatabase database;
    private final EntityInsertAdapter<CarDefect> insertionAdapter;
    private final EntityDeleteOrUpdateAdapter<CarDefect> deletionAdapter;
    private final EntityDeleteOrUpdateAdapter<CarDefect> updateAdapter;

    public CarDefectDao(@NonNull LocalDatabase database) {
        this.database = database;
        // INSERT OR REPLACE means a new row that clashes with an existing one on a unique or
        // primary key replaces it instead of failing, so insert also acts as an overwrite.
        insertionAdapter = new EntityInsertAdapter<CarDefect>(database) {
            @Override
            @NonNull
            public String createQuery() {
                return "INSERT OR REPLACE INTO `car_defects` (`filename`,`work_id`,`rent_id`,`id`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(@NonNull SqlStatement statement, @NonNull CarDefect carDefect) {
                // Binds the four columns in the order the INSERT lists them; placeholders are
                // 1-based, so index 4 is id.
                statement.bindString(1, carDefect.getFilename());
                statement.bindString(2, carDefect.getWorkId());
                statement.bindString(3, carDefect.getRentId());
                // id is the only column that may be stored as NULL; both readers mirror this with
                // an isNull check, so a null id round-trips as null.
                if (carDefect.getId() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, carDefect.getId());
                }
            }
        };
        // Deletes by filename alone, so every row sharing that filename is removed, whatever its
        // other columns hold.
        deletionAdapter = new EntityDeleteOrUpdateAdapter<CarDefect>(database) {
            @Override
            @NonNull
            public String createQuery() {
                return "DELETE FROM `car_defects` WHERE `filename` = ?";
            }

            @Override
            public void bind(@NonNull SqlStatement statement, @NonNull CarDefect carDefect) {
                statement.bindString(1, carDefect.getFilename());
            }
        };
        updateAdapter = new EntityDeleteOrUpdateAdapter<CarDefect>(database) {
            @Override
            @NonNull
            public String createQuery() {
                // The WHERE uses the object's own filename, bound again as parameter 5, and SET
                // writes the same value back, so update can change work_id, rent_id and id but
                // cannot rename a row. Example: CarDefect("a.jpg","w2","r1",null) sets work_id to
                // w2, rent_id to r1 and id to NULL on the row whose filename is a.jpg. OR REPLACE
                // lets the update overwrite a row it would clash with instead of aborting.
                return "UPDATE OR REPLACE `car_defects` SET `filename` = ?,`work_id` = ?,`rent_id` = ?,`id` = ? WHERE `filename` = ?";
            }

            @Override
            public void bind(@NonNull SqlStatement statement, @NonNull CarDefect carDefect) {
                statement.bindString(1, carDefect.getFilename());
                statement.bindString(2, carDefect.getWorkId());
                statement.bindString(3, carDefect.getRentId());
                if (carDefect.getId() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, carDefect.getId());
                }
                statement.bindString(5, carDefect.getFilename());
            }
        };
    }

    /**
     * These static accessors let the anonymous Callables below reach the private fields through an
     * explicit instance, as in getDatabase(CarDefectDao.this).
     */
    public static LocalDatabase getDatabase(CarDefectDao dao) {
        return dao.database;
    }

    public static EntityDeleteOrUpdateAdapter getDeletionAdapter(CarDefectDao dao) {
        return dao.deletionAdapter;
    }

    public static EntityInsertAdapter getInsertionAdapter(CarDefectDao dao) {
        return dao.insertionAdapter;
    }

    public static EntityDeleteOrUpdateAdapter getUpdateAdapter(CarDefectDao dao) {
        return dao.updateAdapter;
    }

    /**
     * No type converters are needed because all four columns are bound and read as plain strings.
     */
    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public Object delete(CarDefect carDefect, Continuation<? super Unit> continuation) {
        return RoomCoroutines.execute(this.database, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
                // A child span is started only when a parent is current; with none, span stays
                // null and every later span call is skipped.
                TracingSpan parentSpan = Tracing.currentSpan();
                TracingSpan span;
                if (parentSpan != null) {
                    span = parentSpan.startChild("db.sql.room", "eu.syvirel.localdatasource.db.dao.carreview.LocalCarDefectDAO");
                } else {
                    span = null;
                }
                // The order matters: beginTransaction, then the adapter call, then
                // setTransactionSuccessful. If the adapter throws, the success mark is never set,
                // and endTransaction in finally closes the transaction without it.
                CarDefectDao.getDatabase(CarDefectDao.this).beginTransaction();
                try {
                    CarDefectDao.getDeletionAdapter(CarDefectDao.this).handle(carDefect);
                    CarDefectDao.getDatabase(CarDefectDao.this).setTransactionSuccessful();
                    if (span != null) {
                        // OK status is set only on the success path; on an exception the span is
                        // still finished in finally but carries no status.
                        span.setStatus(io.sentry.B.OK);
                    }
                    return Unit.INSTANCE;
                } finally {
                    CarDefectDao.getDatabase(CarDefectDao.this).endTransaction();
                    if (span != null) {
                        span.finish();
                    }
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteAll(List<CarDefect> list, Continuation<? super Unit> continuation) {
        return RoomCoroutines.execute(this.database, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
                TracingSpan parentSpan = Tracing.currentSpan();
                TracingSpan span;
                if (parentSpan != null) {
                    span = parentSpan.startChild("db.sql.room", "eu.syvirel.localdatasource.db.dao.carreview.LocalCarDefectDAO");
                } else {
                    span = null;
                }
                CarDefectDao.getDatabase(CarDefectDao.this).beginTransaction();
                try {
                    CarDefectDao.getDeletionAdapter(CarDefectDao.this).handleMultiple(list);
                    CarDefectDao.getDatabase(CarDefectDao.this).setTransactionSuccessful();
                    if (span != null) {
                        span.setStatus(io.sentry.B.OK);
                    }
                    return Unit.INSTANCE;
                } finally {
                    CarDefectDao.getDatabase(CarDefectDao.this).endTransaction();
                    if (span != null) {
                        span.finish();
                    }
                }
            }
        }, continuation);
    }

    @Override
    public Object findByRentId(String rentId, Continuation<? super List<CarDefect>> continuation) {
        BoundQuery query = BoundQuery.acquire(1, "SELECT * FROM car_defects WHERE rent_id = ?");
        query.bindString(1, rentId);
        CancellationSignal signal = new CancellationSignal();
        return RoomCoroutines.executeQuery(this.database, signal, new Callable<List<CarDefect>>() {
            @Override
            public List<CarDefect> call() throws Exception {
                TracingSpan parentSpan = Tracing.currentSpan();
                TracingSpan span;
                if (parentSpan != null) {
                    span = parentSpan.startChild("db.sql.room", "eu.syvirel.localdatasource.db.dao.carreview.LocalCarDefectDAO");
                } else {
                    span = null;
                }
                Cursor cursor = CarDefectDao.getDatabase(CarDefectDao.this).query(query, null);
                ArrayList<CarDefect> list;
                try {
                    // Column indexes are resolved by name once, before the loop, so the mapping
                    // does not depend on the column order of SELECT *. A missing column throws
                    // before any row is read.
                    int filenameIndex = CursorColumns.getColumnIndexOrThrow(cursor, "filename");
                    int workIdIndex = CursorColumns.getColumnIndexOrThrow(cursor, "work_id");
                    int rentIdIndex = CursorColumns.getColumnIndexOrThrow(cursor, "rent_id");
                    int idIndex = CursorColumns.getColumnIndexOrThrow(cursor, "id");
                    // getCount presizes the list to the number of rows in the result.
                    list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String filename = cursor.getString(filenameIndex);
                        String workId = cursor.getString(workIdIndex);
                        // The rent id is read back from the row rather than reused from the
                        // argument, so the entity carries the stored value.
                        String rowRentId = cursor.getString(rentIdIndex);
                        String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                        list.add(new CarDefect(filename, workId, rowRentId, id));
                    }
                } finally {
                    // The finally block closes the cursor, finishes the span and releases the
                    // query even if mapping throws; the span gets no status on this read path.
                    cursor.close();
                    if (span != null) {
                        span.finish();
                    }
                    query.release();
                }
                return list;
            }
        }, continuation);
    }

    @Override
    public Object getAll(Continuation<? super List<CarDefect>> continuation) {
        BoundQuery query = BoundQuery.acquire(0, "SELECT * FROM car_defects");
        CancellationSignal signal = new CancellationSignal();
        return RoomCoroutines.executeQuery(this.database, signal, new Callable<List<CarDefect>>() {
            @Override
            public List<CarDefect> call() throws Exception {
                TracingSpan parentSpan = Tracing.currentSpan();
                TracingSpan span;
                if (parentSpan != null) {
                    span = parentSpan.startChild("db.sql.room", "eu.syvirel.localdatasource.db.dao.carreview.LocalCarDefectDAO");
                } else {
                    span = null;
                }
                Cursor cursor = CarDefectDao.getDatabase(CarDefectDao.this).query(query, null);
                ArrayList<CarDefect> list;
                try {
                    int filenameIndex = CursorColumns.getColumnIndexOrThrow(cursor, "filename");
                    int workIdIndex = CursorColumns.getColumnIndexOrThrow(cursor, "work_id");
                    int rentIdIndex = CursorColumns.getColumnIndexOrThrow(cursor, "rent_id");
                    int idIndex = CursorColumns.getColumnIndexOrThrow(cursor, "id");
                    list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String filename = cursor.getString(filenameIndex);
                        String workId = cursor.getString(workIdIndex);
                        String rentId = cursor.getString(rentIdIndex);
                        String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                        list.add(new CarDefect(filename, workId, rentId, id));
                    }
                } finally {
                    cursor.close();
                    if (span != null) {
                        span.finish();
                    }
                    query.release();
                }
                return list;
            }
        }, continuation);
    }

    @Override
    public Object insert(CarDefect carDefect, Continuation<? super Unit> continuation) {
        return RoomCoroutines.execute(this.database, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
                TracingSpan parentSpan = Tracing.currentSpan();
                TracingSpan span;
                if (parentSpan != null) {
                    span = parentSpan.startChild("db.sql.room", "eu.syvirel.localdatasource.db.dao.carreview.LocalCarDefectDAO");
                } else {
                    span = null;
                }
                CarDefectDao.getDatabase(CarDefectDao.this).beginTransaction();
                try {
                    CarDefectDao.getInsertionAdapter(CarDefectDao.this).insert(carDefect);
                    CarDefectDao.getDatabase(CarDefectDao.this).setTransactionSuccessful();
                    if (span != null) {
                        span.setStatus(io.sentry.B.OK);
                    }
                    return Unit.INSTANCE;
                } finally {
                    CarDefectDao.getDatabase(CarDefectDao.this).endTransaction();
                    if (span != null) {
                        span.finish();
                    }
                }
            }
        }, continuation);
    }

    @Override
    public Object insertAll(List<CarDefect> list, Continuation<? super Unit> continuation) {
        return RoomCoroutines.execute(this.database, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
                TracingSpan parentSpan = Tracing.currentSpan();
                TracingSpan span;
                if (parentSpan != null) {
                    span = parentSpan.startChild("db.sql.room", "eu.syvirel.localdatasource.db.dao.carreview.LocalCarDefectDAO");
                } else {
                    span = null;
                }
                CarDefectDao.getDatabase(CarDefectDao.this).beginTransaction();
                try {
                    CarDefectDao.getInsertionAdapter(CarDefectDao.this).insertAll(list);
                    CarDefectDao.getDatabase(CarDefectDao.this).setTransactionSuccessful();
                    if (span != null) {
                        span.setStatus(io.sentry.B.OK);
                    }
                    return Unit.INSTANCE;
                } finally {
                    CarDefectDao.getDatabase(CarDefectDao.this).endTransaction();
                    if (span != null) {
                        span.finish();
                    }
                }
            }
        }, continuation);
    }

    @Override
    public Object update(CarDefect carDefect, Continuation<? super Unit> continuation) {
        return RoomCoroutines.execute(this.database, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
                TracingSpan parentSpan = Tracing.currentSpan();
                TracingSpan span;
                if (parentSpan != null) {
                    span = parentSpan.startChild("db.sql.room", "eu.syvirel.localdatasource.db.dao.carreview.LocalCarDefectDAO");
                } else {
                    span = null;
                }
                CarDefectDao.getDatabase(CarDefectDao.this).beginTransaction();
                try {
                    CarDefectDao.getUpdateAdapter(CarDefectDao.this).handle(carDefect);
                    CarDefectDao.getDatabase(CarDefectDao.this).setTransactionSuccessful();
                    if (span != null) {
                        span.setStatus(io.sentry.B.OK);
                    }
                    return Unit.INSTANCE;
                } finally {
                    CarDefectDao.getDatabase(CarDefectDao.this).endTransaction();
                    if (span != null) {
                        span.finish();
                    }
                }
            }
        }, continuation);
    }
}
