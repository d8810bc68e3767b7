/*
 * Runs one cleanup pass over a connection pool and returns the delay until the next pass. Each
 * connection is checked under its own lock, and the pass counts in-use and idle connections and
 * tracks the one idle longest. At most one connection is closed per pass.
 */
package io.appmetrica.analytics.impl

class IdleConnectionCleanupTask(
    private val pool: ConnectionPool,
    name: String
) : NamedValue(name, true)
{
    override fun resolveTimestamp(): Long {
        val now = System.nanoTime()

        var idleConnectionCount = 0
        var inUseConnectionCount = 0
        var longestIdleDurationNs: kotlin.Long = Long.MIN_VALUE
        var longestIdleConnection: RealConnection? = null

        for (connection in pool.connections)
        {
            synchronized(connection) {
                // A connection with remaining calls after pruning counts as in use; any other
                // connection is idle.
                if (pool.pruneLeakedCalls(connection, now) > 0)
                {
                    inUseConnectionCount++
                }
                else
                {
                    idleConnectionCount++

                    val idleDurationNs = now - connection.idleAtNanos

                    // Only a strictly longer idle time replaces the current candidate, so on a tie
                    // the first connection seen is kept.
                    if (idleDurationNs <= longestIdleDurationNs)
                    {
                        return@synchronized
                    }

                    longestIdleConnection = connection
                    longestIdleDurationNs = idleDurationNs
                }
            }
        }

        when
        {
            // Evict the longest idle connection once it timed out or more than five are idle
            longestIdleDurationNs >= pool.idleConnectionTimeoutNanos || idleConnectionCount > 5 -> {
                // This branch always has a candidate, because any idle connection replaces the
                // starting value of Long.MIN_VALUE.
                val connectionToClose = longestIdleConnection!!
                
                synchronized(connectionToClose) {
                    if (connectionToClose.calls.isNotEmpty())
                    {
                        return 0
                    }
                    // If the connection gained a call or its idle timestamp changed since the
                    // scan, another thread used it, so nothing is closed and the next pass runs
                    // immediately.
                    if (connectionToClose.idleAtNanos + longestIdleDurationNs != now)
                    {
                        return 0
                    }
                    connectionToClose.noNewExchanges = true
                    pool.connections.remove(connectionToClose)
                }

                // The socket is closed after the lock is released; closing is the last step.
                closeQuietly(connectionToClose.socket)

                if (pool.connections.isEmpty())
                {
                    // Once the pool is empty, pending cleanup tasks are cancelled.
                    pool.taskRunner.cancelAll()
                }

                return 0
            }
            
            idleConnectionCount <= 0 -> {
                // When no connection is idle, the full timeout is returned if some are in use, and
                // -1 if the pool has no connections at all.
                return if (inUseConnectionCount > 0)
                {
                    pool.idleConnectionTimeoutNanos
                }
                else {
                    -1L
                }
            }
            
            else -> {
                // Waits only for the remaining idle time: with a 300 s timeout and 120 s of idle
                // time, the next run is in 180 s.
                return pool.idleConnectionTimeoutNanos - longestIdleDurationNs
            }
        }
    }
}
