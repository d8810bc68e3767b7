package io.appmetrica.analytics.impl

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The dispatcher for blocking work (input, output, network). */
object y20 {
    @JvmField val a: CoroutineDispatcher = Dispatchers.IO
}
