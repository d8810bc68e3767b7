/*
 * Forwards each StatementBinder call, close included, unchanged to the wrapped SQLiteProgram.
 * Every override is final, so subclasses can only add members.
 */
package io.appmetrica.analytics.impl

import android.database.sqlite.SQLiteProgram

open class SQLiteProgramBinder(val program: SQLiteProgram) : StatementBinder {
    /**
     * Indices follow SQLiteProgram binding, which numbers parameters from 1.
     */
    final override fun bindNull(index: Int) {
        program.bindNull(index)
    }

    final override fun bindLong(index: Int, value: Long) {
        program.bindLong(index, value)
    }

    final override fun bindDouble(index: Int, value: Double) {
        program.bindDouble(index, value)
    }

    final override fun bindString(index: Int, value: String) {
        program.bindString(index, value)
    }

    final override fun bindBlob(index: Int, value: ByteArray) {
        program.bindBlob(index, value)
    }

    final override fun close() {
        program.close()
    }
}
