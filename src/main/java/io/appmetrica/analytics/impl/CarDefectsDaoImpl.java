/*
 * Passes the car_defects table name to the shared defect-table DAO over the given Room database.
 */
package io.appmetrica.analytics.impl;

import androidx.room.RoomDatabase;

/** Room's implementation of {@link CarDefectsDao}. */
public final class CarDefectsDaoImpl extends CarDefectTableDao implements CarDefectsDao {
  public CarDefectsDaoImpl(RoomDatabase db) {
    super(db, "car_defects");
  }
}
