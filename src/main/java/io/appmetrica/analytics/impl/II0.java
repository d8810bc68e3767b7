package io.appmetrica.analytics.impl;

import androidx.room.RoomDatabase;

/** Room's implementation of {@link HI0}. */
public final class II0 extends CarDefectTableDao implements HI0 {
  public II0(RoomDatabase db) {
    super(db, "car_defects_after_rent");
  }
}
