/*
 * A Closeable that binds null, double, long, blob or string values by parameter index.
 */
package io.appmetrica.analytics.impl

import java.io.Closeable

interface StatementBinder : Closeable {

    fun bindNull(index: Int)

    fun bindDouble(index: Int, value: Double)

    fun bindLong(index: Int, value: Long)

    fun bindBlob(index: Int, value: ByteArray)

    fun bindString(index: Int, value: String)
}
