/*
 * Adds update-delete and insert execution to an SQLiteStatement that Vj0 also wraps.
 */
package io.appmetrica.analytics.impl

import android.database.sqlite.SQLiteStatement

class Wj0(
    @JvmField val b: SQLiteStatement
) : Vj0(b), JE1 {

    override fun D(): Int = b.executeUpdateDelete()

    /**
     * Returns the new row id, or -1 when the insert fails.
     */
    override fun h1(): Long = b.executeInsert()
}
