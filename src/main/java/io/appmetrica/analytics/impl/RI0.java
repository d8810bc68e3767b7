package io.appmetrica.analytics.impl;

import androidx.room.RoomDatabase;

/** Room's implementation of {@link QI0}. */
public final class RI0 extends CarDefectTableDao implements QI0 {
  public RI0(RoomDatabase db) {
    super(db, "car_defects");
  }
}
