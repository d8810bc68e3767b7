/*
 * Wraps a Runnable as a resumable task with a sequence number and a blocking flag. run delegates
 * directly, and toString shows the class, hex address, sequence number and mode.
 */
package io.appmetrica.analytics.impl

class RunnableTask(
    val task: Runnable,
    sequenceNumber: Long,
    blocking: Boolean
) : ResumableBase(
    sequenceNumber,
    blocking
) {
    override fun run() = task.run()

    override fun toString(): String {
        return "Task[${task.javaClass.simpleName}@${GeometryUtils.hexAddress(task)}, $sequenceNumber, " +
                "${if (blocking) "Blocking" else "Non-blocking"}]"
    }
}
