/*
 * Worker thread for a TaskScheduler that first takes a permit from the scheduler's
 * workerSemaphore, then drains ScheduledTasks from its queue, setting the thread priority for each
 * task. When the queue is empty it waits up to 30 seconds on queueLock. If the queue is still
 * empty under the scheduler's threadLock, it shuts down. shutdown() releases the permit, wakes
 * threadLock waiters and clears the workerThread or networkThread slot that refers to this thread.
 */
package io.appmetrica.analytics.impl;

import java.util.AbstractQueue;
import java.util.concurrent.BlockingQueue;

public final class SchedulerWorkerThread extends Thread {
    public final AbstractQueue taskQueue;
    public final Object queueLock;
    public final TaskScheduler scheduler;
    /**
     * Changed under scheduler.threadLock; once true, further shutdown calls do nothing, so the
     * permit is released a single time.
     */
    public boolean stopped = false;

    public SchedulerWorkerThread(TaskScheduler scheduler, String threadName, BlockingQueue blockingQueue) {
        this.scheduler = scheduler;
        Preconditions2.checkNotNull(blockingQueue);
        this.queueLock = new Object();
        // The queue must also be an AbstractQueue, or this cast throws ClassCastException.
        taskQueue = (AbstractQueue) blockingQueue;
        setName(threadName);
    }

    public final void logInterrupt(InterruptedException e) {
        scheduler.logger().errorChannel.logWithValue(e, PlatformAdapter.concat(getName(), " was interrupted"));
    }

    public final void shutdown() {
        synchronized (scheduler.threadLock) {
            if (!stopped) {
                scheduler.workerSemaphore.release();
                scheduler.threadLock.notifyAll();
                TaskScheduler sched = scheduler;
                // Clears only the slot that holds this thread, so a replacement already stored in
                // the other slot is untouched.
                if (this == sched.workerThread) {
                    sched.workerThread = null;
                } else if (this == sched.networkThread) {
                    sched.networkThread = null;
                } else {
                    sched.logger().warningChannel.log("Current scheduler thread is neither worker nor network");
                }
                stopped = true;
            }
        }
    }

    @Override
    public final void run() {
        boolean acquired = false;
        // Keeps retrying until a permit is held; an interrupt is only logged and does not end this
        // loop.
        while (!acquired) {
            try {
                scheduler.workerSemaphore.acquire();
                acquired = true;
            } catch (InterruptedException e) {
                logInterrupt(e);
            }
        }
        try {
            // Starting priority, restored for tasks that set keepsPriority.
            int priority = android.os.Process.getThreadPriority(android.os.Process.myTid());
            while (true) {
                ScheduledTask task = (ScheduledTask) taskQueue.poll();
                if (task != null) {
                    // Other tasks run at the fixed value 10; on Android's nice scale a higher
                    // value means lower priority.
                    android.os.Process.setThreadPriority(task.keepsPriority ? priority : 10);
                    task.run();
                } else {
                    synchronized (queueLock) {
                        // Re-peeks under the lock so that it does not wait when a task arrived
                        // after the poll.
                        if (taskQueue.peek() == null) {
                            scheduler.getClass();
                            try {
                                queueLock.wait(30000L);
                            } catch (InterruptedException e) {
                                logInterrupt(e);
                            }
                        }
                    }
                    // Stop while still holding the scheduler lock so no task slips in unseen.
                    synchronized (scheduler.threadLock) {
                        // A task that arrived during the wait sends the loop round again instead
                        // of stopping.
                        if (taskQueue.peek() == null) {
                            shutdown();
                            return;
                        }
                    }
                }
            }
        } finally {
            // Also covers a task that throws, which ends the loop; after the normal exit this call
            // does nothing because stopped is already true.
            shutdown();
        }
    }
}
