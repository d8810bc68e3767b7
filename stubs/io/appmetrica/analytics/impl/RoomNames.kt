// Library bridge (stand-in names, real library): the app database's migrations (dx) call Room's
// Migration and SupportSQLiteDatabase under the short names GS0 (a(db) migrates) and FE1 (x(sql)
// runs a statement). Each hands on to the served androidx.room / androidx.sqlite classes.
package io.appmetrica.analytics.impl

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

abstract class GS0(startVersion: Int, endVersion: Int) : Migration(startVersion, endVersion) {
    abstract fun a(db: FE1)

    override fun migrate(database: SupportSQLiteDatabase) = a(FE1(database))
}

class FE1(private val database: SupportSQLiteDatabase) {
    fun x(sql: String) = database.execSQL(sql)
}
