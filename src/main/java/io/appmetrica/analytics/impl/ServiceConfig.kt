/*
 * Immutable bundle of context, settings, executors and collaborator collections passed together as
 * one object. @JvmField exposes each value to Java as a plain field without getters.
 */
package io.appmetrica.analytics.impl

import android.annotation.SuppressLint
import android.content.Context
import java.util.concurrent.Executor

/**
 * name, observers and reporters may be null, and every other value is required. ioExecutor and
 * callbackExecutor are held as two separate executors.
 */
public class ServiceConfig @SuppressLint("LambdaLast") constructor(
    @JvmField public val context: Context,
    @JvmField public val name: String?,
    @JvmField public val listener: ServiceListener,
    @JvmField public val storage: Storage,
    @JvmField public val observers: ArrayList<ServiceObserver>?,
    @JvmField public val enabled: Boolean,
    @JvmField public val policy: Policy,
    @JvmField public val ioExecutor: Executor,
    @JvmField public val callbackExecutor: Executor,
    @JvmField public val debug: Boolean,
    @JvmField public val encrypted: Boolean,
    @JvmField public val reporters: LinkedHashSet<ServiceReporter>?,
    @JvmField public val initializers: ArrayList<ServiceInitializer<*>>,
    @JvmField public val listeners: ArrayList<ServiceFactory<*>>,
)
