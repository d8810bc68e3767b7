/*
 * Applies settings received from the peer. It merges them over the connection's current remote
 * settings and stores the result. It queues an onSettings notification and writes the merged table
 * through the writer. Then it moves every stream's windowSize by the change in the table's last
 * value. The merge and the write hold the writer lock and then the connection lock. The stream
 * updates run after both locks are released.
 */
package io.appmetrica.analytics.impl

import java.io.IOException

class SettingsSyncTask(
    name: String,
    val parent: MultiplexedConnection.FrameReader,
    val newSettings: IntSlotTable
) : NamedValue(name, true) {
    override fun resolveTimestamp(): Long {
        val connection = parent.connection
        val merged: IntSlotTable
        val delta: Long
        val streams: Array<ConnectionStream>?
        synchronized(connection.writer) {
            // The writer lock is always taken before the connection lock.
            synchronized(connection) {
                val previous = connection.remoteSettings
                val combined = IntSlotTable()
                // Current values first, then the received ones override them
                for (i in 0 until 10) {
                    // Slots 0..9 are copied only where their mask bit is set. The second loop then
                    // overwrites with received values. If previous has slot 1 = 100 and the new
                    // table has slot 1 = 200, the merged slot 1 is 200.
                    if (((1 shl i) and previous.mask) != 0) combined.set(i, previous.values[i])
                }
                for (i in 0 until 10) {
                    if (((1 shl i) and newSettings.mask) != 0) combined.set(i, newSettings.values[i])
                }
                merged = combined
                // For example, a last value of 1000 before and 1500 after gives a delta of 500.
                delta = combined.getLastValue().toLong() - previous.getLastValue()
                // Streams are captured inside the lock, and only when the delta is non-zero and
                // listeners exist.
                streams = if (delta != 0L && connection.listeners.isNotEmpty())
                    connection.listeners.values.toTypedArray() else null
                connection.remoteSettings = merged
                connection.listenerQueue.schedule(AsyncActionTask("${connection.name} onSettings", connection, merged), 0L)
            }
            try {
                connection.writer.applySettings(merged)
            } catch (e: IOException) {
                // If the write fails, the whole connection is closed.
                connection.close(2, 2, e)
            }
        }

        streams?.forEach { stream: ConnectionStream ->
            synchronized(stream) {
                stream.windowSize += delta
                // Only a growing window wakes threads waiting on the stream's monitor.
                if (delta > 0L) (stream as Object).notifyAll()
            }
        }
        return -1L
    }
}
