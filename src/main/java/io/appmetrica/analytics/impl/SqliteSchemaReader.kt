package io.appmetrica.analytics.impl

import android.database.Cursor

import java.util.TreeMap

internal object SqliteSchemaReader {
    fun readForeignKeys(query: Cursor): List<ForeignKey> {
        val idCol = query.getColumnIndex("id")
        val seqCol = query.getColumnIndex("seq")
        val fromCol = query.getColumnIndex("from")
        val toCol = query.getColumnIndex("to")

        // Reads every remaining row from the cursor's current position; the caller keeps ownership
        // and must close this cursor.
        return buildList {
            while (query.moveToNext()) {
                add(
                    ForeignKey(
                        referredTableName = query.getString(fromCol),
                        fkId = query.getInt(idCol),
                        seq = query.getInt(seqCol),
                        referredColumnName = query.getString(toCol),
                    )
                )
            }
        }.sorted()
    }

    @SuppressWarnings("ReturnCount")
    fun readIndexInfo(db: SqliteDatabase, name: String, unique: Boolean): Index? {
        // The name is quoted in backticks, and use closes the cursor on every path, including the
        // early null return.
        return db.rawQuery("PRAGMA index_xinfo(`$name`)").use { cursor ->
            val seqNoColumn = cursor.getColumnIndex("seqno")
            val cidColumn = cursor.getColumnIndex("cid")
            val nameColumn = cursor.getColumnIndex("name")
            val descColumn = cursor.getColumnIndex("desc")
            // If any expected column is absent, the result is null rather than a partial index.
            if (seqNoColumn == -1 || cidColumn == -1 || nameColumn == -1 || descColumn == -1) {
                return null
            }
            // Keyed by seqno so values come out in index order: rows (seqno 1, b, desc 1) and
            // (seqno 0, a, desc 0) give columns [a, b] and orders [ASC, DESC].
            val indexData = TreeMap<Int, String>()
            val orderData = TreeMap<Int, String>()
            while (cursor.moveToNext()) {
                if (cursor.getInt(cidColumn) < 0) {
                    // Skip entries that do not reference a column of the table
                    continue
                }

                val seqNo = cursor.getInt(seqNoColumn)
                val columnName = cursor.getString(nameColumn)

                val isDesc = cursor.getInt(descColumn) > 0
                val order = if (isDesc) "DESC" else "ASC"

                indexData[seqNo] = columnName
                orderData[seqNo] = order
            }
            Index(
                name = name,
                unique = unique,
                columnNames = indexData.values.toList(),
                orders = orderData.values.toList(),
            )
        }
    }
}
