/*
 * Binds the shared car-defect DAO code to the car_defects_after_rent table and exposes it as HI0.
 */
package io.appmetrica.analytics.impl;

import androidx.room.RoomDatabase;

/** Room's implementation of {@link HI0}. */
public final class CarDefectAfterRentDaoImpl extends CarDefectTableDao implements HI0 {
  public CarDefectAfterRentDaoImpl(RoomDatabase db) {
    super(db, "car_defects_after_rent");
  }
}
