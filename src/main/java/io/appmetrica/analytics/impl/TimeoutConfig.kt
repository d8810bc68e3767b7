/*
 * Holds a KeepAlivePool built from the default TaskScheduler with minutes as its time unit.
 */
package io.appmetrica.analytics.impl

import java.util.concurrent.TimeUnit

class TimeoutConfig {
    val timeout = KeepAlivePool(TaskScheduler.DEFAULT, TimeUnit.MINUTES)
}
