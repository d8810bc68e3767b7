/*
 * Implements the Room database that stores car defect records in two identically shaped tables,
 * car_defects and car_defects_after_rent. createOpenHelper wires a RoomOpenHelper delegate that
 * creates, drops, validates and opens the schema. On open, the delegate stores the database and
 * starts invalidation tracking for both tables. clearAllTables empties both tables inside one
 * transaction, then checkpoints and vacuums the file. featureDao and positionDao each lazily build
 * one DAO on this database and cache it for later calls.
 */
package eu.syvirel.localdatasource.db;

import androidx.annotation.NonNull;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import io.appmetrica.analytics.impl.HI0;
import io.appmetrica.analytics.impl.CarDefectAfterRentDaoImpl;
import io.appmetrica.analytics.impl.CarDefectsDao;
import io.appmetrica.analytics.impl.CarDefectsDaoImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {
  /**
   * These fields cache the DAOs. They are volatile so the unsynchronized first check in the
   * getters sees an instance fully published by another thread.
   */
  private volatile CarDefectsDao carDefectDao;

  private volatile HI0 carDefectAfterRentDao;

  @Override
  @NonNull
  public SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration config) {
    // The first string after the delegate is the same hash createAllTables writes into
    // room_master_table. RoomOpenHelper compares the stored hash with these on open, so the two
    // must change together.
    final SupportSQLiteOpenHelper.Callback helper = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(11) {
      // Creates all tables.
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Both tables have the same shape. filename is the primary key, and every column is NOT
        // NULL except id. Keep onValidateSchema() in step with any change here.
        db.execSQL("CREATE TABLE IF NOT EXISTS `car_defects` (`filename` TEXT NOT NULL, `work_id` TEXT NOT NULL, `rent_id` TEXT NOT NULL, `id` TEXT, PRIMARY KEY(`filename`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `car_defects_after_rent` (`filename` TEXT NOT NULL, `work_id` TEXT NOT NULL, `rent_id` TEXT NOT NULL, `id` TEXT, PRIMARY KEY(`filename`))");
        // room_master_table holds the schema identity hash that RoomOpenHelper reads back when the
        // file is reopened.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row at a fixed id, so running creation again overwrites
        // the hash rather than adding a second row.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'facccabe1b20da38220d557091c3cf47')");
      }

      // Drops all tables.
      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `car_defects`");
        db.execSQL("DROP TABLE IF EXISTS `car_defects_after_rent`");
        if (AppDatabase_Impl.this.mCallbacks != null) {
          for (int i = 0, _size = AppDatabase_Impl.this.mCallbacks.size(); i < _size; i++) {
            RoomDatabase.Callback _callback = (RoomDatabase.Callback) AppDatabase_Impl.this.mCallbacks.get(i);
            // Nothing to run here; each callback is only checked for null.
            _callback.getClass();
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        if (AppDatabase_Impl.this.mCallbacks != null) {
          for (int i = 0, _size = AppDatabase_Impl.this.mCallbacks.size(); i < _size; i++) {
            RoomDatabase.Callback _callback = (RoomDatabase.Callback) AppDatabase_Impl.this.mCallbacks.get(i);
            // Nothing to run here; each callback is only checked for null.
            _callback.getClass();
          }
        }
      }

      // Keeps the opened database and notifies the callbacks.
      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // The database is stored and the tracker initialized before the callbacks run, so a
        // callback that queries or observes tables in onOpen finds both ready.
        AppDatabase_Impl.this.mDatabase = db;
        AppDatabase_Impl.this.internalInitInvalidationTracker(db);
        if (AppDatabase_Impl.this.mCallbacks != null) {
          for (int i = 0, _size = AppDatabase_Impl.this.mCallbacks.size(); i < _size; i++) {
            RoomDatabase.Callback _callback = (RoomDatabase.Callback) AppDatabase_Impl.this.mCallbacks.get(i);
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Compares the expected schema of both tables with the one found in the database.
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        // Each Column gives name, type, NOT NULL flag, primary key position, default and origin.
        // filename has position 1 as the sole key column, 0 marks columns outside the key, and
        // only id is nullable, matching createAllTables.
        final HashMap<String, TableInfo.Column> _columnsCarDefects = new HashMap<String, TableInfo.Column>(4);
        _columnsCarDefects.put("filename", new TableInfo.Column("filename", "TEXT", true, 1, null, 1));
        _columnsCarDefects.put("work_id", new TableInfo.Column("work_id", "TEXT", true, 0, null, 1));
        _columnsCarDefects.put("rent_id", new TableInfo.Column("rent_id", "TEXT", true, 0, null, 1));
        _columnsCarDefects.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysCarDefects = new HashSet<>(0);
        final HashSet _indicesCarDefects = new HashSet<>(0);
        final TableInfo _infoCarDefects = new TableInfo("car_defects", _columnsCarDefects, _foreignKeysCarDefects, _indicesCarDefects);
        // TableInfo.read loads the live table's columns, foreign keys and indices. equals compares
        // them with the expected description, so any drift in type, nullability or key fails
        // validation.
        final TableInfo _existingCarDefects = TableInfo.read(db, "car_defects");
        if (!_infoCarDefects.equals(_existingCarDefects)) {
          // Returning false makes the helper reject the database; the message carries both
          // descriptions so the difference can be seen.
          return new RoomOpenHelper.ValidationResult(false, "car_defects(eu.syvirel.localdatasource.db.model.defect.LocalCarDefectDBModel).\n"
                  + " Expected:\n" + _infoCarDefects + "\n"
                  + " Found:\n" + _existingCarDefects);
        }
        // The second table gets an identical column map, so a column change to either entity needs
        // its own map here updated as well.
        final HashMap<String, TableInfo.Column> _columnsCarDefectsAfterRent = new HashMap<String, TableInfo.Column>(4);
        _columnsCarDefectsAfterRent.put("filename", new TableInfo.Column("filename", "TEXT", true, 1, null, 1));
        _columnsCarDefectsAfterRent.put("work_id", new TableInfo.Column("work_id", "TEXT", true, 0, null, 1));
        _columnsCarDefectsAfterRent.put("rent_id", new TableInfo.Column("rent_id", "TEXT", true, 0, null, 1));
        _columnsCarDefectsAfterRent.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysCarDefectsAfterRent = new HashSet<>(0);
        final HashSet _indicesCarDefectsAfterRent = new HashSet<>(0);
        final TableInfo _infoCarDefectsAfterRent = new TableInfo("car_defects_after_rent", _columnsCarDefectsAfterRent, _foreignKeysCarDefectsAfterRent, _indicesCarDefectsAfterRent);
        final TableInfo _existingCarDefectsAfterRent = TableInfo.read(db, "car_defects_after_rent");
        if (!_infoCarDefectsAfterRent.equals(_existingCarDefectsAfterRent)) {
          return new RoomOpenHelper.ValidationResult(false, "car_defects_after_rent(eu.syvirel.localdatasource.db.model.defect.LocalCarDefectAfterRentDBModel).\n"
                  + " Expected:\n" + _infoCarDefectsAfterRent + "\n"
                  + " Found:\n" + _existingCarDefectsAfterRent);
        }
        // Reached only when both tables match their expected descriptions.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "facccabe1b20da38220d557091c3cf47", "d0a0317d1a55c70eea6585f33ee21c8f");
    // The helper is built from the database name in config and routes open events through the
    // delegate; the factory from config decides the concrete SQLite implementation.
    final SupportSQLiteOpenHelper.Configuration _sqCfg = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(helper).build();
    return config.sqliteOpenHelperFactory.create(_sqCfg);
  }

  @Override
  @NonNull
  public InvalidationTracker createInvalidationTracker() {
    final HashMap _shadowTablesMap = new HashMap<>(0);
    final HashMap _viewTables = new HashMap<>(0);
    // Only these two tables are observed; there are no shadow or view tables, so both maps stay
    // empty.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "car_defects","car_defects_after_rent");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, because the deletes and VACUUM below block on disk
    // I/O.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both DELETEs share one transaction, so either both tables are emptied or, on failure,
      // neither is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `car_defects`");
      _db.execSQL("DELETE FROM `car_defects_after_rent`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // A full WAL checkpoint writes pending pages back into the main file so that VACUUM can
      // shrink it. The cursor is closed at once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite rejects VACUUM inside an open transaction. Here it runs only when inTransaction() returns
      // false.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Each DAO type maps to the list that its implementation's l() returns.
    _typeConvertersMap.put(CarDefectsDao.class, CarDefectsDaoImpl.l());
    _typeConvertersMap.put(HI0.class, CarDefectAfterRentDaoImpl.l());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs or auto-migrations exist, so this method and getAutoMigrations
    // return empty collections.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public HI0 featureDao() {
    // Double-checked locking: the fast path returns the cached DAO without taking the lock.
    // Otherwise, the second null check under the lock ensures only one CarDefectAfterRentDaoImpl
    // is built per database instance.
    if (carDefectAfterRentDao != null) {
      return carDefectAfterRentDao;
    } else {
      synchronized(this) {
        if(carDefectAfterRentDao == null) {
          carDefectAfterRentDao = new CarDefectAfterRentDaoImpl(this);
        }
        return carDefectAfterRentDao;
      }
    }
  }

  @Override
  public CarDefectsDao positionDao() {
    // This getter uses the same lazy pattern and the same lock on this as featureDao, so building
    // one DAO briefly blocks the other getter's slow path.
    if (carDefectDao != null) {
      return carDefectDao;
    } else {
      synchronized(this) {
        if(carDefectDao == null) {
          carDefectDao = new CarDefectsDaoImpl(this);
        }
        return carDefectDao;
      }
    }
  }
}
