/*
 * A database migration that adds an index on workspec.period_start_time, and IF NOT EXISTS keeps
 * it harmless when the index is already there.
 */
package io.appmetrica.analytics.impl

class WorkSpecPeriodIndexMigration(startVersion: Int, endVersion: Int) : DatabaseMigration(startVersion, endVersion) {
    override fun migrate(database: SqliteDatabase) {
        database.execSQL(
            """
    CREATE INDEX IF NOT EXISTS `index_WorkSpec_period_start_time` ON `workspec`(`period_start_time`)
    """)
    }

    companion object {
        /**
         * Applies this index migration when going from version 7 to 8.
         */
        val MIGRATION_7_8: WorkSpecPeriodIndexMigration = WorkSpecPeriodIndexMigration(7, 8)
    }
}
