/*
 * Reads and writes DbModel rows in the car_defects_after_rent table through SQL that is fixed when
 * the DAO is built. The constructor creates three adapters over the shared database handle:
 * insert-or-replace, delete by filename and update by filename. Each write method wraps one
 * adapter call in a transaction inside a Callable, which it passes with the caller's continuation
 * to FragmentResultBridge.execute. The two read methods prepare their statement first and pass it,
 * with a new CancellationSignal, to executeCancellable, mapping each cursor row into a new
 * DbModel. Each call opens a child span only when a current span exists.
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

public final class CarDefectAfterRentDao extends DefectDao {
    /**
     * Database handle shared by all three adapters and used for transactions and queries.
     */
    private final AppDatabase2 __db;
    private final BaseDao<DbModel> __insertAdapterOfDbModel;
    private final DeleteOrUpdateAdapter<DbModel> __deleteAdapterOfDbModel;
    private final DeleteOrUpdateAdapter<DbModel> __updateAdapterOfDbModel;
    public CarDefectAfterRentDao(@NonNull final AppDatabase2 __db) {
        this.__db = __db;
        this.__insertAdapterOfDbModel = new BaseDao<DbModel>(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // On a key conflict SQLite replaces the existing row instead of failing, so
                // inserting a duplicate overwrites the stored one.
                return "INSERT OR REPLACE INTO `car_defects_after_rent` (`filename`,`work_id`,`rent_id`,`id`) VALUES (?,?,?,?)";
            }

            @Override
            public void bindEntity(@NonNull final TimedCounter statement,
                                   @NonNull final DbModel entity) {
                statement.bindString(1, entity.getFilename());
                statement.bindString(2, entity.getWorkId());
                statement.bindString(3, entity.getRentId());
                // id is the only nullable column: a null id is written as SQL NULL, matching the
                // isNull check on read.
                if (entity.getId() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getId());
                }
            }
        };
        this.__deleteAdapterOfDbModel = new DeleteOrUpdateAdapter<DbModel>(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // Rows are matched by filename alone, so any row with the entity's filename is
                // deleted.
                return "DELETE FROM `car_defects_after_rent` WHERE `filename` = ?";
            }

            @Override
            public void bindEntity(@NonNull final TimedCounter statement,
                                   @NonNull final DbModel entity) {
                statement.bindString(1, entity.getFilename());
            }
        };
        this.__updateAdapterOfDbModel = new DeleteOrUpdateAdapter<DbModel>(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // The WHERE clause binds the entity's own filename at position 5, the same value
                // as position 1, so the row is found by its current filename and the filename
                // keeps its value. OR REPLACE resolves key conflicts by dropping the conflicting
                // row.
                return "UPDATE OR REPLACE `car_defects_after_rent` SET `filename` = ?,`work_id` = ?,`rent_id` = ?,`id` = ? WHERE `filename` = ?";
            }

            @Override
            public void bindEntity(@NonNull final TimedCounter statement,
                                   @NonNull final DbModel entity) {
                statement.bindString(1, entity.getFilename());
                statement.bindString(2, entity.getWorkId());
                statement.bindString(3, entity.getRentId());
                if (entity.getId() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getId());
                }
                statement.bindString(5, entity.getFilename());
            }
        };
    }

    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        // Returns no converters; every mapped column is bound and read as a string.
        return Collections.emptyList();
    }

    @Override
    public Object addRentDefect(final DbModel defect, final QX<? super Unit> $completion) {
        return FragmentResultBridge.execute(__db, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
                final fv0 parentSpan = SentryHub.currentSpan();
                // A child span is made only under an existing span; when there is none, span stays
                // null and each span call below is skipped.
                final fv0 span = parentSpan != null ? parentSpan.x("db.sql.room", "eu.syvirel.localdatasource.db.dao.carreview.LocalCarDefectAfterRentDAO") : null;
                __db.beginTransaction();
                try {
                    // Runs the delete-by-filename statement for this defect inside the
                    // transaction.
                    __deleteAdapterOfDbModel.handle(defect);
                    // Reached only after the adapter returns; if it throws, both this mark and the
                    // OK status are skipped before endTransaction runs.
                    __db.setTransactionSuccessful();
                    if (span != null) {
                        span.a(io.sentry.SpanStatus.OK);
                    }
                    return Unit.INSTANCE;
                } finally {
                    // The finally block ends the transaction and the span whether the body
                    // returned or threw.
                    __db.endTransaction();
                    if (span != null) {
                        span.h();
                    }
                }
            }
        }, $completion);
    }

    @Override
    public Object addLocalCarDefects(final List<DbModel> defects,
                                     final QX<? super Unit> $completion) {
        return FragmentResultBridge.execute(__db, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
                final fv0 parentSpan = SentryHub.currentSpan();
                final fv0 span = parentSpan != null ? parentSpan.x("db.sql.room", "eu.syvirel.localdatasource.db.dao.carreview.LocalCarDefectAfterRentDAO") : null;
                __db.beginTransaction();
                try {
                    // Applies the delete-by-filename adapter to the whole list within this single
                    // transaction.
                    __deleteAdapterOfDbModel.handleMultiple(defects);
                    __db.setTransactionSuccessful();
                    if (span != null) {
                        span.a(io.sentry.SpanStatus.OK);
                    }
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                    if (span != null) {
                        span.h();
                    }
                }
            }
        }, $completion);
    }

    @Override
    public Object insertDefect(final DbModel defect, final QX<? super Unit> $completion) {
        return FragmentResultBridge.execute(__db, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
                final fv0 parentSpan = SentryHub.currentSpan();
                final fv0 span = parentSpan != null ? parentSpan.x("db.sql.room", "eu.syvirel.localdatasource.db.dao.carreview.LocalCarDefectAfterRentDAO") : null;
                __db.beginTransaction();
                try {
                    // Insert-or-replace for a single defect.
                    __insertAdapterOfDbModel.insert(defect);
                    __db.setTransactionSuccessful();
                    if (span != null) {
                        span.a(io.sentry.SpanStatus.OK);
                    }
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                    if (span != null) {
                        span.h();
                    }
                }
            }
        }, $completion);
    }

    @Override
    public Object insertDefects(final List<DbModel> defects, final QX<? super Unit> $completion) {
        return FragmentResultBridge.execute(__db, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
                final fv0 parentSpan = SentryHub.currentSpan();
                final fv0 span = parentSpan != null ? parentSpan.x("db.sql.room", "eu.syvirel.localdatasource.db.dao.carreview.LocalCarDefectAfterRentDAO") : null;
                __db.beginTransaction();
                try {
                    // Inserts the whole list in one transaction, so a failure on any defect leaves
                    // the transaction without the success mark.
                    __insertAdapterOfDbModel.insertAll(defects);
                    __db.setTransactionSuccessful();
                    if (span != null) {
                        span.a(io.sentry.SpanStatus.OK);
                    }
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                    if (span != null) {
                        span.h();
                    }
                }
            }
        }, $completion);
    }

    @Override
    public Object updateDefect(final DbModel defect, final QX<? super Unit> $completion) {
        return FragmentResultBridge.execute(__db, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
                final fv0 parentSpan = SentryHub.currentSpan();
                final fv0 span = parentSpan != null ? parentSpan.x("db.sql.room", "eu.syvirel.localdatasource.db.dao.carreview.LocalCarDefectAfterRentDAO") : null;
                __db.beginTransaction();
                try {
                    // Updates the row that is matched by the defect's filename.
                    __updateAdapterOfDbModel.handle(defect);
                    __db.setTransactionSuccessful();
                    if (span != null) {
                        span.a(io.sentry.SpanStatus.OK);
                    }
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                    if (span != null) {
                        span.h();
                    }
                }
            }
        }, $completion);
    }

    @Override
    public Object getDefectsByRentId(final String rentId, final QX<? super List<DbModel>> $completion) {
        final String _sql = "SELECT * FROM car_defects_after_rent WHERE rent_id = ?";
        final Ir1 _statement = Ir1.e(1, _sql);
        int _argIndex = 1;
        // The single placeholder is bound to rentId before the statement is handed off.
        _statement.y(_argIndex, rentId);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return FragmentResultBridge.executeCancellable(__db, _cancellationSignal, new Callable<List<DbModel>>() {
            @Override
            public List<DbModel> call() throws Exception {
                final fv0 parentSpan = SentryHub.currentSpan();
                final fv0 span = parentSpan != null ? parentSpan.x("db.sql.room", "eu.syvirel.localdatasource.db.dao.carreview.LocalCarDefectAfterRentDAO") : null;
                final Cursor _cursor = __db.query(_statement, null);
                try {
                    // Column positions are looked up once by name before the loop instead of once
                    // per row.
                    final int _cursorIndexOfFilename = CursorUtils.columnIndex(_cursor, "filename");
                    final int _cursorIndexOfWorkId = CursorUtils.columnIndex(_cursor, "work_id");
                    final int _cursorIndexOfRentId = CursorUtils.columnIndex(_cursor, "rent_id");
                    final int _cursorIndexOfId = CursorUtils.columnIndex(_cursor, "id");
                    // Presized to the row count; no matching rows gives an empty list, not null.
                    final List<DbModel> _result = new ArrayList<DbModel>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final DbModel _item;
                        final String _tmpFilename;
                        _tmpFilename = _cursor.getString(_cursorIndexOfFilename);
                        final String _tmpWorkId;
                        _tmpWorkId = _cursor.getString(_cursorIndexOfWorkId);
                        final String _tmpRentId;
                        _tmpRentId = _cursor.getString(_cursorIndexOfRentId);
                        final String _tmpId;
                        // id is the only column checked for NULL, mirroring the nullable binding
                        // in the insert and update adapters.
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getString(_cursorIndexOfId);
                        }
                        _item = new DbModel(_tmpFilename, _tmpWorkId, _tmpRentId, _tmpId);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // The cursor is closed, the span ended and f called on the statement whether
                    // mapping succeeds or throws.
                    _cursor.close();
                    if (span != null) {
                        span.h();
                    }
                    _statement.f();
                }
            }
        }, $completion);
    }

    @Override
    public Object getAllDefects(final QX<? super List<DbModel>> $completion) {
        // Same row mapping as getDefectsByRentId, but unfiltered and with no bound argument.
        final String _sql = "SELECT * FROM car_defects_after_rent";
        final Ir1 _statement = Ir1.e(0, _sql);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return FragmentResultBridge.executeCancellable(__db, _cancellationSignal, new Callable<List<DbModel>>() {
            @Override
            public List<DbModel> call() throws Exception {
                final fv0 parentSpan = SentryHub.currentSpan();
                final fv0 span = parentSpan != null ? parentSpan.x("db.sql.room", "eu.syvirel.localdatasource.db.dao.carreview.LocalCarDefectAfterRentDAO") : null;
                final Cursor _cursor = __db.query(_statement, null);
                try {
                    final int _cursorIndexOfFilename = CursorUtils.columnIndex(_cursor, "filename");
                    final int _cursorIndexOfWorkId = CursorUtils.columnIndex(_cursor, "work_id");
                    final int _cursorIndexOfRentId = CursorUtils.columnIndex(_cursor, "rent_id");
                    final int _cursorIndexOfId = CursorUtils.columnIndex(_cursor, "id");
                    final List<DbModel> _result = new ArrayList<DbModel>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final DbModel _item;
                        final String _tmpFilename;
                        _tmpFilename = _cursor.getString(_cursorIndexOfFilename);
                        final String _tmpWorkId;
                        _tmpWorkId = _cursor.getString(_cursorIndexOfWorkId);
                        final String _tmpRentId;
                        _tmpRentId = _cursor.getString(_cursorIndexOfRentId);
                        final String _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getString(_cursorIndexOfId);
                        }
                        _item = new DbModel(_tmpFilename, _tmpWorkId, _tmpRentId, _tmpId);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    if (span != null) {
                        span.h();
                    }
                    _statement.f();
                }
            }
        }, $completion);
    }
}
