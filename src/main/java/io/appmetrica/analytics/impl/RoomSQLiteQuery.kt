/*
 * Stores an SQL string and its positional arguments in one typed array per value kind, and replays
 * them onto another StatementBinder through bindTo. Instances are pooled in a TreeMap keyed by
 * capacity: acquire reuses or creates one, and release returns it and trims the pool. Pool access
 * is synchronized on the map; the binding arrays have no lock.
 */
package io.appmetrica.analytics.impl

import java.util.TreeMap

class RoomSQLiteQuery(private val capacity: Int) : SqlQuery, StatementBinder {

    @Volatile
    private var query: String? = null
    private var argCount = 0
    /**
     * Every array has capacity + 1 slots because argument indexes start at 1, as in SQLite, which
     * leaves slot 0 unused.
     */
    private val bindingTypes = IntArray(capacity + 1)
    private val longBindings = LongArray(capacity + 1)
    private val doubleBindings = DoubleArray(capacity + 1)
    private val stringBindings = arrayOfNulls<String>(capacity + 1)
    private val blobBindings = arrayOfNulls<ByteArray>(capacity + 1)

    override fun getSql(): String {
        return checkNotNull(query)
    }

    override fun bindNull(index: Int) {
        bindingTypes[index] = NULL
    }

    override fun bindLong(index: Int, value: Long) {
        bindingTypes[index] = LONG
        longBindings[index] = value
    }

    override fun bindDouble(index: Int, value: Double) {
        bindingTypes[index] = DOUBLE
        doubleBindings[index] = value
    }

    override fun bindString(index: Int, value: String) {
        bindingTypes[index] = STRING
        stringBindings[index] = value
    }

    override fun bindBlob(index: Int, value: ByteArray) {
        bindingTypes[index] = BLOB
        blobBindings[index] = value
    }

    override fun bindTo(statement: StatementBinder) {
        // Only indexes 1 to argCount are replayed. A type code outside the five constants binds
        // nothing for that index.
        for (index in 1..argCount) {
            when (bindingTypes[index]) {
                NULL -> statement.bindNull(index)
                LONG -> statement.bindLong(index, longBindings[index])
                DOUBLE -> statement.bindDouble(index, doubleBindings[index])
                STRING -> statement.bindString(index, requireNotNull(stringBindings[index]))
                BLOB -> statement.bindBlob(index, requireNotNull(blobBindings[index]))
            }
        }
    }

    override fun close() {}

    fun release() {
        synchronized(queryPool) {
            queryPool[capacity] = this
            if (queryPool.size > POLL_LIMIT) {
                // Once the pool holds more than 15 instances, it keeps the 10 smallest capacities
                // and removes entries from the largest down; with 16 entries, 6 are removed.
                // Putting an instance whose capacity is already pooled replaces that entry.
                val toBeDeleted = queryPool.size - POLL_DELETE_SIZE
                val iterator = queryPool.descendingKeySet().iterator()
                var i = 0
                while (i < toBeDeleted) {
                    iterator.next()
                    iterator.remove()
                    i++
                }
            }
        }
    }

    companion object {
        private const val POLL_LIMIT = 15

        private const val POLL_DELETE_SIZE = 10

        // binding type codes stored in bindingTypes
        private const val NULL = 1
        private const val LONG = 2
        private const val DOUBLE = 3
        private const val STRING = 4
        private const val BLOB = 5

        private val queryPool = TreeMap<Int, RoomSQLiteQuery>()

        @JvmStatic
        fun acquire(capacity: Int, query: String): RoomSQLiteQuery {
            synchronized(queryPool) {
                // ceilingEntry picks the smallest pooled capacity that is at least the one asked
                // for. Asking for 3 with 2, 5 and 8 pooled takes the 5 and removes it from the
                // pool. argCount is then set to 3, so bindTo replays only three arguments.
                val entry = queryPool.ceilingEntry(capacity)

                return if (entry != null) {
                    queryPool.remove(entry.key)
                    val sqliteQuery = entry.value
                    sqliteQuery.query = query
                    sqliteQuery.argCount = capacity
                    sqliteQuery
                } else {
                    val sqliteQuery = RoomSQLiteQuery(capacity)
                    sqliteQuery.query = query
                    sqliteQuery.argCount = capacity
                    sqliteQuery
                }
            }
        }
    }
}
