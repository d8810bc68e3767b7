/*
 * Six-argument function object that builds WorkManager's schedulers: it enables SystemJobService
 * and creates a SystemJobScheduler and a TrackingScheduler. Untyped arguments are cast in the
 * fixed order context, configuration, task executor, database, trackers, processor, and a wrong
 * type throws ClassCastException. The shared instance describes its target as createSchedulers on
 * ErrorReporter, together with that method's JVM signature.
 */
package io.appmetrica.analytics.impl

import android.content.Context
import androidx.work.Configuration
import androidx.work.impl.WorkDatabase
import androidx.work.impl.background.systemjob.SystemJobService

class WorkSchedulersFactory(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceAdapter(arity, owner, name, signature, flags), SixArgFunction {

    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
        p4: Any?,
        p5: Any?,
        p6: Any?
    ): Any? {
        val context = p1 as Context
        val configuration = p2 as Configuration
        val taskExecutor = p3 as TaskExecutor
        val database = p4 as WorkDatabase
        val trackers = p5 as Trackers
        val processor = p6 as Processor
        val jobScheduler = SystemJobScheduler(context, database, configuration)
        // The service component is switched on each time this function runs, alongside creating
        // the system scheduler.
        ComponentToggle.setComponentEnabled(context, SystemJobService::class.java, true)
        Logger.get().debug(Schedulers.TAG, "Created SystemJobScheduler and enabled SystemJobService")
        // The system job scheduler comes first in the list. It is followed by the tracking
        // scheduler, which launches work through a WorkLauncher built on the same processor and
        // task executor.
        return listOf<Scheduler>(
            jobScheduler,
            TrackingScheduler(
                context,
                configuration,
                trackers,
                processor,
                WorkLauncher(processor, taskExecutor),
                taskExecutor
            )
        )
    }

    companion object {
        @JvmField
        val instance = WorkSchedulersFactory(
            6,
            ErrorReporter::class.java, "createSchedulers",
            "createSchedulers(" +
                "Landroid/content/Context;" +
                "Landroidx/work/Configuration;" +
                "Landroidx/work/impl/utils/taskexecutor/TaskExecutor;" +
                "Landroidx/work/impl/WorkDatabase;" +
                "Landroidx/work/impl/constraints/trackers/Trackers;" +
                "Landroidx/work/impl/Processor;" +
            ")" +
            "Ljava/util/List;",
            1
        )
    }
}
