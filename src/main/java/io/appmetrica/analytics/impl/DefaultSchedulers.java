/*
 * Holds one shared SchedulerWrapper around a SchedulerFactory, created when the class loads.
 */
package io.appmetrica.analytics.impl;

public abstract class DefaultSchedulers {
    public static final SchedulerWrapper DEFAULT = new SchedulerWrapper(new SchedulerFactory());
}
