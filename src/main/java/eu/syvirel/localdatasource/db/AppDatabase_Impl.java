package eu.syvirel.localdatasource.db;

import androidx.annotation.NonNull;

import io.appmetrica.analytics.impl.B00;
import io.appmetrica.analytics.impl.FE1;
import io.appmetrica.analytics.impl.GE1;
import io.appmetrica.analytics.impl.GS0;
import io.appmetrica.analytics.impl.Gr1;
import io.appmetrica.analytics.impl.HI0;
import io.appmetrica.analytics.impl.Hr1;
import io.appmetrica.analytics.impl.II0;
import io.appmetrica.analytics.impl.Lz0;
import io.appmetrica.analytics.impl.QI0;
import io.appmetrica.analytics.impl.RI0;
import io.appmetrica.analytics.impl.e00;
import io.appmetrica.analytics.impl.tG1;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Defines the car_defects and car_defects_after_rent tables and hands out one DAO instance of each
 * kind per database.
 */
public final class AppDatabase_Impl extends AppDatabase {
  private volatile QI0 carDefectDao;

  private volatile HI0 carDefectAfterRentDao;

  @Override
  @NonNull
  public GE1 j(@NonNull B00 config) {
    final Hr1 helper = new Hr1(config, new Hr1.a(11) {
      // Creates all tables.
      @Override
      public void a(@NonNull final FE1 db) {
        // Both tables have the same shape. filename is the primary key, and every column is NOT
        // NULL except id. Keep g() in step with any change here.
        db.x("CREATE TABLE IF NOT EXISTS `car_defects` (`filename` TEXT NOT NULL, `work_id` TEXT NOT NULL, `rent_id` TEXT NOT NULL, `id` TEXT, PRIMARY KEY(`filename`))");
        db.x("CREATE TABLE IF NOT EXISTS `car_defects_after_rent` (`filename` TEXT NOT NULL, `work_id` TEXT NOT NULL, `rent_id` TEXT NOT NULL, `id` TEXT, PRIMARY KEY(`filename`))");
        db.x("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This literal is the same as the first string passed after the delegate below. Changing
        // one without the other makes them disagree.
        db.x("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'facccabe1b20da38220d557091c3cf47')");
      }

      // Drops all tables.
      @Override
      public void b(@NonNull final FE1 db) {
        db.x("DROP TABLE IF EXISTS `car_defects`");
        db.x("DROP TABLE IF EXISTS `car_defects_after_rent`");
        // h may be null, and the loop is then skipped.
        if (AppDatabase_Impl.this.h != null) {
          for (int i = 0, _size = AppDatabase_Impl.this.h.size(); i < _size; i++) {
            Gr1.b _callback = (Gr1.b) AppDatabase_Impl.this.h.get(i);
            // Nothing to run here; each callback is only checked for null.
            _callback.getClass();
          }
        }
      }

      @Override
      public void c(@NonNull final FE1 db) {
        if (AppDatabase_Impl.this.h != null) {
          for (int i = 0, _size = AppDatabase_Impl.this.h.size(); i < _size; i++) {
            Gr1.b _callback = (Gr1.b) AppDatabase_Impl.this.h.get(i);
            // Nothing to run here; each callback is only checked for null.
            _callback.getClass();
          }
        }
      }

      // Keeps the opened database and notifies the callbacks.
      @Override
      public void d(@NonNull final FE1 db) {
        // The field is assigned before D and the callbacks run, so they can already reach the
        // opened database through it.
        AppDatabase_Impl.this.a = db;
        AppDatabase_Impl.this.D(db);
        if (AppDatabase_Impl.this.h != null) {
          for (int i = 0, _size = AppDatabase_Impl.this.h.size(); i < _size; i++) {
            Gr1.b _callback = (Gr1.b) AppDatabase_Impl.this.h.get(i);
            _callback.a(db);
          }
        }
      }

      @Override
      public void e(@NonNull final FE1 db) {
      }

      @Override
      public void f(@NonNull final FE1 db) {
        e00.a(db);
      }

      // Compares the expected schema of both tables with the one found in the database.
      @Override
      @NonNull
      public Hr1.b g(@NonNull final FE1 db) {
        // These entries must describe the same columns as the CREATE statements in a(), or the
        // comparison below reports a mismatch.
        final HashMap<String, tG1.a> _columnsCarDefects = new HashMap<String, tG1.a>(4);
        _columnsCarDefects.put("filename", new tG1.a("filename", "TEXT", true, 1, null, 1));
        _columnsCarDefects.put("work_id", new tG1.a("work_id", "TEXT", true, 0, null, 1));
        _columnsCarDefects.put("rent_id", new tG1.a("rent_id", "TEXT", true, 0, null, 1));
        _columnsCarDefects.put("id", new tG1.a("id", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysCarDefects = new HashSet<>(0);
        final HashSet _indicesCarDefects = new HashSet<>(0);
        final tG1 _infoCarDefects = new tG1("car_defects", _columnsCarDefects, _foreignKeysCarDefects, _indicesCarDefects);
        final tG1 _existingCarDefects = tG1.a(db, "car_defects");
        // The first mismatching table returns at once, so car_defects_after_rent is checked only
        // when car_defects matches. The message carries both the expected and the found
        // description.
        if (!_infoCarDefects.equals(_existingCarDefects)) {
          return new Hr1.b(false, "car_defects(eu.syvirel.localdatasource.db.model.defect.LocalCarDefectDBModel).\n"
                  + " Expected:\n" + _infoCarDefects + "\n"
                  + " Found:\n" + _existingCarDefects);
        }
        final HashMap<String, tG1.a> _columnsCarDefectsAfterRent = new HashMap<String, tG1.a>(4);
        _columnsCarDefectsAfterRent.put("filename", new tG1.a("filename", "TEXT", true, 1, null, 1));
        _columnsCarDefectsAfterRent.put("work_id", new tG1.a("work_id", "TEXT", true, 0, null, 1));
        _columnsCarDefectsAfterRent.put("rent_id", new tG1.a("rent_id", "TEXT", true, 0, null, 1));
        _columnsCarDefectsAfterRent.put("id", new tG1.a("id", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysCarDefectsAfterRent = new HashSet<>(0);
        final HashSet _indicesCarDefectsAfterRent = new HashSet<>(0);
        final tG1 _infoCarDefectsAfterRent = new tG1("car_defects_after_rent", _columnsCarDefectsAfterRent, _foreignKeysCarDefectsAfterRent, _indicesCarDefectsAfterRent);
        final tG1 _existingCarDefectsAfterRent = tG1.a(db, "car_defects_after_rent");
        if (!_infoCarDefectsAfterRent.equals(_existingCarDefectsAfterRent)) {
          return new Hr1.b(false, "car_defects_after_rent(eu.syvirel.localdatasource.db.model.defect.LocalCarDefectAfterRentDBModel).\n"
                  + " Expected:\n" + _infoCarDefectsAfterRent + "\n"
                  + " Found:\n" + _existingCarDefectsAfterRent);
        }
        return new Hr1.b(true, null);
      }
    }, "facccabe1b20da38220d557091c3cf47", "d0a0317d1a55c70eea6585f33ee21c8f");
    final GE1.b _sqCfg = new GE1.b(config.a, config.b, helper, false, false);
    return config.c.a(_sqCfg);
  }

  @Override
  @NonNull
  public Lz0 i() {
    // Both maps are empty. The two names passed must match the tables created in a().
    final HashMap _shadowTablesMap = new HashMap<>(0);
    final HashMap _viewTables = new HashMap<>(0);
    return new Lz0(this, _shadowTablesMap, _viewTables, "car_defects","car_defects_after_rent");
  }

  /**
   * Empties both tables. The finally block runs the checkpoint and the VACUUM step even when a
   * DELETE throws.
   */
  @Override
  public void f() {
    super.c();
    final FE1 _db = super.s().m0();
    try {
      super.e();
      // Neither table declares foreign keys, so the order of the two deletes does not matter.
      _db.x("DELETE FROM `car_defects`");
      _db.x("DELETE FROM `car_defects_after_rent`");
      super.Q();
    } finally {
      super.k();
      // A FULL checkpoint copies the write-ahead log into the main database file, so the deletes
      // reach that file before VACUUM runs.
      _db.n0("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite rejects VACUUM inside an open transaction. Here it runs only when K0() returns
      // false.
      if (!_db.K0()) {
        _db.x("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  public Map<Class<?>, List<Class<?>>> v() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(QI0.class, RI0.l());
    _typeConvertersMap.put(HI0.class, II0.l());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<Object>> u() {
    // A new, empty set is returned on each call.
    final HashSet<Class<Object>> _autoMigrationSpecsSet = new HashSet<Class<Object>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<GS0> m(
      @NonNull final Map<Class<Object>, Object> autoMigrationSpecs) {
    final List<GS0> _autoMigrations = new ArrayList<GS0>();
    return _autoMigrations;
  }

  @Override
  public HI0 featureDao() {
    // Double-checked locking. The volatile field lets the unlocked read see a fully built DAO, and
    // the lock makes concurrent first calls share one instance.
    if (carDefectAfterRentDao != null) {
      return carDefectAfterRentDao;
    } else {
      synchronized(this) {
        if(carDefectAfterRentDao == null) {
          carDefectAfterRentDao = new II0(this);
        }
        return carDefectAfterRentDao;
      }
    }
  }

  @Override
  public QI0 positionDao() {
    // This uses the same double-checked pattern as featureDao(), applied to carDefectDao.
    if (carDefectDao != null) {
      return carDefectDao;
    } else {
      synchronized(this) {
        if(carDefectDao == null) {
          carDefectDao = new RI0(this);
        }
        return carDefectDao;
      }
    }
  }
}
