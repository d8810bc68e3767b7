/*
 * A Runnable whose work is chosen by kind, with payload cast to the type that kind expects. Kind 0
 * runs tasks from a TaskQueue until none is returned. Kind 1 reports a failed connection to a
 * RemoteServiceHolder's callbacks. Any other kind sends DMA consent settings through a
 * DmaConsentSender. The no-argument constructor picks the DMA path with a null payload, and
 * payload is mutable so it can be set before run.
 */
package io.appmetrica.analytics.impl

import android.os.RemoteException
import java.util.logging.Level

class ServiceTaskRunnable(val kind: Int, var payload: Any?) : Runnable {

    constructor() : this(2, null)

    override fun run() {
        when (kind) {
            0 -> {
                while (true) {
                    val runner = payload as TaskQueue
                    // Waits for the next task while holding the queue's lock; a null task ends
                    // this run.
                    val task = synchronized(runner) {
                        runner.awaitNextTask()
                    } ?: return

                    val queue = task.queue
                    val taskRunner = payload as TaskQueue
                    // Timing and start, finish and failure logs happen only when FINE logging is
                    // enabled.
                    val loggable = TaskQueue.logger.isLoggable(Level.FINE)
                    var nsDelta = -1L

                    if (loggable) {
                        val backend = queue.owner.backend
                        nsDelta = System.nanoTime()
                        GeometryUtils.logTask(task, queue, "starting")
                    }

                    try {
                        TaskQueue.runTask(taskRunner, task)
                    } catch (e: Throwable) {
                        // A failed task hands the remaining work to a new run of this runnable.
                        var failure = e
                        try {
                            taskRunner.backend.execute(this)
                        } catch (executeError: Throwable) {
                            // If scheduling the follow-up run throws, that error is rethrown
                            // instead of the task's own.
                            failure = executeError
                        }
                        if (loggable) {
                            val backend = queue.owner.backend
                            GeometryUtils.logTask(task, queue, "failed a run in ${GeometryUtils.formatDuration(System.nanoTime() - nsDelta)}")
                        }
                        throw failure
                    }

                    if (loggable) {
                        val backend = queue.owner.backend
                        GeometryUtils.logTask(task, queue, "finished run in ${GeometryUtils.formatDuration(System.nanoTime() - nsDelta)}")
                    }
                }
            }
            1 -> {
                (payload as RemoteServiceHolder).callbacks.onConnectionFailed(ConnectionResult(4))
            }
            else -> {
                val sender = payload as DmaConsentSender
                val service = sender.service
                // With no service connected, the failure is logged and nothing is sent.
                if (service == null) {
                    sender.logger().error.log("Failed to send Dma consent settings to service")
                } else {
                    try {
                        service.setDmaConsent(sender.appMetadata(false))
                        // Runs only after setDmaConsent succeeds; a RemoteException skips it and
                        // is logged.
                        sender.afterServiceCall()
                        return
                    } catch (e: RemoteException) {
                        sender.logger().error.logWithArg(e, "Failed to send Dma consent settings to the service")
                    }
                }
            }
        }
    }
}
