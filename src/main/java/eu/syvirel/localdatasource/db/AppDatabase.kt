package eu.syvirel.localdatasource.db

import io.appmetrica.analytics.impl.Gr1
import io.appmetrica.analytics.impl.HI0
import io.appmetrica.analytics.impl.QI0

/**
 * Abstract: featureDao and positionDao must be supplied by a concrete subclass.
 */
internal abstract class AppDatabase : Gr1() {
    abstract fun featureDao(): HI0
    abstract fun positionDao(): QI0
}
