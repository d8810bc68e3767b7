package io.appmetrica.analytics.impl

import java.lang.ref.Reference
import java.util.ArrayList
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.TimeUnit
import okhttp3.Address

/**
 * Keeps connections for reuse. HTTP requests that share the same [Address] may share a
 * [PooledConnection].
 *
 * The [cleanupTask] is bound to this pool and named after the HTTP client.
 */
class ConnectionPool(
    taskRunnerSource: TaskScheduler,
    timeUnit: TimeUnit,
) {
    val taskRunner = taskRunnerSource.newQueue()

    val cleanupTask = CleanupTask(this, "${HttpUtil.clientName} ConnectionPool")

    /** Idle timeout in nanoseconds: five units of the given time unit. */
    val idleConnectionTimeoutNanos = timeUnit.toNanos(5L)

    /**
     * A concurrent queue lets iteration tolerate adds and removals without a pool-wide lock.
     */
    val connections = ConcurrentLinkedQueue<PooledConnection>()

    /**
     * Attempts to acquire a pooled connection to [address] for [call]. Returns true if a
     * connection was acquired.
     */
    fun findConnection(
        address: Address,
        call: ConnectionCall,
        routes: ArrayList<*>?,
        requireMultiplexed: Boolean,
    ): Boolean {
        for (connection in connections) {
            // Each connection is checked and acquired under its own lock, so its eligibility
            // cannot change in between.
            synchronized(connection) {
                // Multiplexed requests skip connections that lack an HTTP/2 session.
                if (requireMultiplexed && connection.http2Connection == null) return@synchronized
                if (!connection.isEligible(address, routes)) return@synchronized
                call.acquireConnection(connection)

                // The first eligible connection wins, and later ones are not examined.
                return true
            }
        }
        return false
    }

    /**
     * Prunes any leaked calls and then returns the number of remaining live calls on [connection].
     * Calls are leaked if the connection is tracking them but the application code has abandoned
     * them. Leak detection is imprecise and relies on garbage collection.
     */
    fun pruneLeakedCalls(
        connection: PooledConnection,
        now: Long,
    ): Int {
        val references = connection.calls
        var i = 0
        // i advances only past live references, because a removal shifts the next element into
        // slot i.
        while (i < references.size) {
            val reference = references[i] as Reference<*>
            if (reference.get() != null) {
                i++
                continue
            }

            (reference as ConnectionCall.CallReference).let { callReference ->
                val message =
                    "A connection to ${connection.route.address.url} was leaked. " +
                        "Did you forget to close a response body?"
                PlatformLogger.instance.logLeak(callReference.callStackTrace, message)

                references.removeAt(i)
                connection.noNewCalls = true

                // If this was the last allocation, the connection is eligible for immediate eviction.
                if (references.isEmpty()) {
                    // Backdating idle time by the full timeout makes the connection already
                    // expired. With SECONDS the timeout is 5e9 ns, so idleAtNanos becomes now
                    // minus 5e9.
                    connection.idleAtNanos = now - idleConnectionTimeoutNanos
                    return 0
                }
            }
        }

        return references.size
    }
}
