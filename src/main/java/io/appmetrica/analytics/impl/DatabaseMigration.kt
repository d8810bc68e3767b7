/*
 * A schema step from startVersion to endVersion, which subclasses apply in migrate.
 */
package io.appmetrica.analytics.impl

abstract class DatabaseMigration(
    val startVersion: Int,
    val endVersion: Int
) {

    abstract fun migrate(db: SqliteDatabase)
}
