/*
 * Declares an abstract Room database with two DAO accessors, featureDao and positionDao, whose
 * implementations Room generates.
 */
package eu.syvirel.localdatasource.db

import androidx.room.RoomDatabase
import io.appmetrica.analytics.impl.HI0
import io.appmetrica.analytics.impl.CarDefectsDao

internal abstract class AppDatabase : RoomDatabase() {
    abstract fun featureDao(): HI0
    abstract fun positionDao(): CarDefectsDao
}
