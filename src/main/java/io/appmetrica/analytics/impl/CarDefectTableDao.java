/*
 * Stores and reads car-defect photo rows in one SQLite table through Room; the table name is given
 * at construction and written into every statement. Each row maps to a LocalCarDefectDBModel
 * through four columns: filename, work_id, rent_id and a nullable id. Inserts and deletes run
 * inside a transaction. Every read goes through query, which turns the cursor into a list and then
 * closes the cursor and releases the query. Each call first checks that it is not made from inside
 * a suspending transaction.
 */
package io.appmetrica.analytics.impl;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import eu.syvirel.localdatasource.db.model.defect.LocalCarDefectDBModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The DAO code that Room's compiler generates, for one of the two car-defect tables (the build
 * runs no annotation processor).
 */
class CarDefectTableDao {
  private final RoomDatabase db;
  private final String table;
  private final EntityInsertionAdapter<LocalCarDefectDBModel> insertion;

  CarDefectTableDao(RoomDatabase db, String table) {
    this.db = db;
    this.table = table;
    // The insert adapter is built once per DAO and reuses its compiled statement for each insert.
    this.insertion = new EntityInsertionAdapter<LocalCarDefectDBModel>(db) {
      @Override
      public String createQuery() {
        // OR REPLACE: a row that breaks a uniqueness constraint replaces the existing row instead
        // of making the insert fail.
        return "INSERT OR REPLACE INTO `" + table + "` (`filename`,`work_id`,`rent_id`,`id`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocalCarDefectDBModel value) {
        stmt.bindString(1, value.getFilename());
        stmt.bindString(2, value.getWorkId());
        stmt.bindString(3, value.getRentId());
        // id is the only column that may be null, and a null id is bound as SQL NULL.
        if (value.getId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getId());
        }
      }
    };
  }

  public void insert(LocalCarDefectDBModel defect) {
    // Throws when called from a coroutine context inherited from a suspending transaction, before
    // any blocking transaction starts.
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      insertion.insert(defect);
      // Without this call, endTransaction rolls the insert back, which is what happens when insert
      // throws.
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  public void delete(LocalCarDefectDBModel defect) {
    db.assertNotSuspendingTransaction();
    // Rows are matched on filename alone, so every row with that filename is deleted, whatever its
    // rent_id or id.
    final SupportSQLiteStatement statement = db.compileStatement("DELETE FROM `" + table + "` WHERE `filename` = ?");
    statement.bindString(1, defect.getFilename());
    db.beginTransaction();
    try {
      statement.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      // Closing the statement inside finally, after endTransaction, frees it even when the delete
      // throws; an IOException from close is ignored.
      try {
        statement.close();
      } catch (IOException ignored) {
      }
    }
  }

  public List<LocalCarDefectDBModel> getAll() {
    // acquire takes a pooled query with no arguments; query releases it back to the pool when it
    // is done.
    return query(RoomSQLiteQuery.acquire("SELECT * FROM `" + table + "`", 0));
  }

  public List<LocalCarDefectDBModel> getByRentId(String rentId) {
    final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM `" + table + "` WHERE rent_id = ?", 1);
    // rentId is bound as a query argument rather than written into the SQL text.
    query.bindString(1, rentId);
    return query(query);
  }

  private List<LocalCarDefectDBModel> query(RoomSQLiteQuery query) {
    db.assertNotSuspendingTransaction();
    // Passing false reads the cursor directly instead of copying it first, and no cancellation
    // signal is given.
    final Cursor cursor = DBUtil.query(db, query, false, null);
    try {
      // Column indexes are looked up by name once per query, so the table's column order does not
      // matter; a missing column throws.
      final int filename = CursorUtil.getColumnIndexOrThrow(cursor, "filename");
      final int workId = CursorUtil.getColumnIndexOrThrow(cursor, "work_id");
      final int rent = CursorUtil.getColumnIndexOrThrow(cursor, "rent_id");
      final int id = CursorUtil.getColumnIndexOrThrow(cursor, "id");
      // The list is sized to the row count, so three matching rows give a three-slot list; no
      // matches give an empty list, never null.
      final List<LocalCarDefectDBModel> result = new ArrayList<>(cursor.getCount());
      while (cursor.moveToNext()) {
        // The isNull check turns an SQL NULL id into null rather than reading it as a string.
        result.add(new LocalCarDefectDBModel(cursor.getString(filename), cursor.getString(workId),
            cursor.getString(rent), cursor.isNull(id) ? null : cursor.getString(id)));
      }
      return result;
    } finally {
      // The cursor is closed and the pooled query released even if reading a row throws.
      cursor.close();
      query.release();
    }
  }

  /** The type converters the DAO needs: none. */
  public static List<Class<?>> l() {
    return Collections.emptyList();
  }
}
